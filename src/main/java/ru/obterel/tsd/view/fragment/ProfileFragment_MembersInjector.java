/*
 * Gives a ProfileFragment its ProfilePresenter and a FlowRouter. Each injectMembers call reads
 * both providers, presenter first, and stores the results through static writers that assign the
 * fragment's fields.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.ProfilePresenter;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so a component can set the presenter without creating the injector.
   */
  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(ProfileFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
