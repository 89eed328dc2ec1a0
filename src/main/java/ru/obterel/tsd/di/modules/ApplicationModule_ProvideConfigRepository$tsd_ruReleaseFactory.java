/*
 * Binds the ConfigRepository interface to a ConfigRepositoryImpl: get() pulls an implementation
 * from implProvider and passes it to the module's provideConfigRepository, whose result is
 * returned. The factory keeps no state beyond the module and that provider, so each get() repeats
 * both steps.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.ConfigRepositoryImpl;
import ru.obterel.domain.repository.ConfigRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideConfigRepository$tsd_ruReleaseFactory implements Factory<ConfigRepository> {
  private final ApplicationModule module;

  private final Provider<ConfigRepositoryImpl> implProvider;

  public ApplicationModule_ProvideConfigRepository$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<ConfigRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigRepository get() {
    // The implementation is fetched on every call; if implProvider is not memoized, each get()
    // works on a new ConfigRepositoryImpl.
    return provideConfigRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideConfigRepository$tsd_ruReleaseFactory create(
      ApplicationModule module, Provider<ConfigRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideConfigRepository$tsd_ruReleaseFactory(module, implProvider);
  }

  public static ConfigRepository provideConfigRepository(ApplicationModule instance,
      ConfigRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(impl));
  }
}
