/*
 * Fills LaunchFragment.presenter through Dagger. create wraps a Provider. Each injectMembers call
 * takes one presenter from that Provider and passes it to injectLaunchPresenter, which only
 * assigns the field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.LaunchPresenter;

@DaggerGenerated
@QualifierMetadata
public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<LaunchPresenter> launchPresenterProvider;

  public LaunchFragment_MembersInjector(Provider<LaunchPresenter> launchPresenterProvider) {
    this.launchPresenterProvider = launchPresenterProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<LaunchPresenter> launchPresenterProvider) {
    return new LaunchFragment_MembersInjector(launchPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    // get runs on every injection, so each call writes whatever instance the provider returns at
    // that moment.
    injectLaunchPresenter(instance, launchPresenterProvider.get());
  }

  public static void injectLaunchPresenter(LaunchFragment instance, LaunchPresenter presenter) {
    instance.presenter = presenter;
  }
}
