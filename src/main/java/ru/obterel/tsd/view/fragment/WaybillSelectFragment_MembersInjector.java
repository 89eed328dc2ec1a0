/*
 * Gives a WaybillSelectFragment a SelectWaybillPresenter and a FlowRouter. The presenter type's
 * name differs from the fragment's. Each injectMembers call fetches the presenter, then the
 * router, and stores them through static writers.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.SelectWaybillPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WaybillSelectFragment_MembersInjector implements MembersInjector<WaybillSelectFragment> {
  private final Provider<SelectWaybillPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillSelectFragment_MembersInjector(Provider<SelectWaybillPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillSelectFragment instance) {
    // A failure in the presenter provider leaves the router unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WaybillSelectFragment instance,
      SelectWaybillPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillSelectFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
