/*
 * Gives a WaybillTotalFragment its WaybillTotalPresenter and a FlowRouter. The constructor stores
 * a provider for each. injectMembers reads the presenter, then the router, and passes each to a
 * static writer that assigns the field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillTotalPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WaybillTotalFragment_MembersInjector implements MembersInjector<WaybillTotalFragment> {
  private final Provider<WaybillTotalPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillTotalFragment_MembersInjector(Provider<WaybillTotalPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillTotalFragment instance) {
    // If the presenter provider throws, the router is never fetched.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WaybillTotalFragment instance,
      WaybillTotalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillTotalFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
