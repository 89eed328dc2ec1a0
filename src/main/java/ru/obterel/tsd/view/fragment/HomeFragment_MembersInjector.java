/*
 * Gives a HomeFragment its HomePresenter and a FlowRouter. Each injectMembers call reads both
 * providers, presenter first, and stores the results through static writers that set the
 * fragment's fields directly.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.HomePresenter;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so a component can set the presenter without creating this injector.
   */
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(HomeFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
