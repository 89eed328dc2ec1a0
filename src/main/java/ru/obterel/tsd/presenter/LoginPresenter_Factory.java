/*
 * Builds a LoginPresenter from a Config, an AppCache and use cases for logging in, fetching the
 * latest version and clearing inventory. The factory, made through create or its constructor,
 * holds one provider per collaborator and resolves them only inside get, which forwards the five
 * values to newInstance and so to the presenter's constructor.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.config.Config;
import ru.obterel.domain.interator.GetLatestVersionUseCase;
import ru.obterel.domain.interator.inventory.ClearInventoryUseCase;
import ru.obterel.domain.interator.user.LoginUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Config and AppCache are injected alongside the use cases, so the presenter receives them
   * directly rather than through a use case.
   */
  private Provider<Config> configProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<GetLatestVersionUseCase> getLatestVersionUseCaseProvider;

  private Provider<ClearInventoryUseCase> clearInventoryUseCaseProvider;

  public LoginPresenter_Factory(Provider<Config> configProvider, Provider<AppCache> cacheProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetLatestVersionUseCase> getLatestVersionUseCaseProvider,
      Provider<ClearInventoryUseCase> clearInventoryUseCaseProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getLatestVersionUseCaseProvider = getLatestVersionUseCaseProvider;
    this.clearInventoryUseCaseProvider = clearInventoryUseCaseProvider;
  }

  public static LoginPresenter_Factory create(Provider<Config> configProvider,
      Provider<AppCache> cacheProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetLatestVersionUseCase> getLatestVersionUseCaseProvider,
      Provider<ClearInventoryUseCase> clearInventoryUseCaseProvider) {
    return new LoginPresenter_Factory(configProvider, cacheProvider, loginUseCaseProvider, getLatestVersionUseCaseProvider, clearInventoryUseCaseProvider);
  }

  @Override
  public LoginPresenter get() {
    // Every call yields a fresh presenter; the providers are queried in argument order,
    // configProvider first and clearInventoryUseCaseProvider last.
    return newInstance(configProvider.get(), cacheProvider.get(), loginUseCaseProvider.get(), getLatestVersionUseCaseProvider.get(), clearInventoryUseCaseProvider.get());
  }

  /**
   * Changing the LoginPresenter constructor requires the same change to this signature, to get and
   * to create.
   */
  public static LoginPresenter newInstance(Config config, AppCache cache, LoginUseCase loginUseCase,
      GetLatestVersionUseCase getLatestVersionUseCase,
      ClearInventoryUseCase clearInventoryUseCase) {
    return new LoginPresenter(config, cache, loginUseCase, getLatestVersionUseCase, clearInventoryUseCase);
  }
}
