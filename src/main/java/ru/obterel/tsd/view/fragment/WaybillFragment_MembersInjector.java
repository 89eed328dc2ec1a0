/*
 * Gives a WaybillFragment its WaybillPresenter and a FlowRouter. The constructor stores a provider
 * for each. injectMembers fetches the presenter, then the router, and hands each to a static
 * writer that sets the matching field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WaybillFragment_MembersInjector implements MembersInjector<WaybillFragment> {
  private final Provider<WaybillPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillFragment_MembersInjector(Provider<WaybillPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillFragment instance) {
    // A throwing presenter provider stops injection before the router is read.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WaybillFragment instance, WaybillPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
