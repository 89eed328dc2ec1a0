/*
 * Supplies a WaybillGroupCodeFragment with a WaybillGroupCodePresenter and a FlowRouter. Each
 * injectMembers call reads both stored providers, presenter first, and passes the values to static
 * writers that assign the fragment's fields.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter;

@DaggerGenerated
@QualifierMetadata
public final class WaybillGroupCodeFragment_MembersInjector implements MembersInjector<WaybillGroupCodeFragment> {
  private final Provider<WaybillGroupCodePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillGroupCodeFragment_MembersInjector(
      Provider<WaybillGroupCodePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillGroupCodeFragment instance) {
    // If the presenter provider throws, the router field is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WaybillGroupCodeFragment instance,
      WaybillGroupCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillGroupCodeFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
