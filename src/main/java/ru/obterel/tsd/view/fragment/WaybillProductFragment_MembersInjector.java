/*
 * Supplies a WaybillProductFragment with a WaybillProductPresenter and a FlowRouter. The
 * constructor keeps one provider for each. injectMembers pulls the presenter, then the router, and
 * writes each into the fragment through a static writer.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillProductPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WaybillProductFragment_MembersInjector implements MembersInjector<WaybillProductFragment> {
  private final Provider<WaybillProductPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillProductFragment_MembersInjector(
      Provider<WaybillProductPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillProductFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so a component can inject the presenter without an injector instance.
   */
  public static void injectPresenter(WaybillProductFragment instance,
      WaybillProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillProductFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
