/*
 * Gives a LoginFragment a Config and a LoginPresenter, with no router, unlike the other fragment
 * injectors here. injectMembers fetches the config, then the presenter, and stores each through a
 * static writer.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.config.Config;
import ru.obterel.tsd.presenter.LoginPresenter;

@DaggerGenerated
@QualifierMetadata
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Config> configProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<Config> configProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Config is assigned first, so a throwing presenter provider still leaves config set.
    injectConfig(instance, configProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectConfig(LoginFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
