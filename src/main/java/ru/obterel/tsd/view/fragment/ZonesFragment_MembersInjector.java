/*
 * Gives a ZonesFragment its ZonesPresenter and a FlowRouter. Each injectMembers call fetches the
 * presenter, then the router, from the stored providers and assigns them through static writers.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.ZonesPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ZonesFragment_MembersInjector implements MembersInjector<ZonesFragment> {
  private final Provider<ZonesPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public ZonesFragment_MembersInjector(Provider<ZonesPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ZonesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(ZonesFragment instance, ZonesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns without a null check, so a null router from the provider is stored as is.
   */
  public static void injectRouter(ZonesFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
