/*
 * Supplies an InternalWaybillSelectFragment with an InternalWaybillSelectPresenter and a
 * FlowRouter. The constructor stores one provider per dependency. injectMembers pulls the
 * presenter, then the router, and passes each to a static writer that assigns the fragment's
 * field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter;

@DaggerGenerated
@QualifierMetadata
public final class InternalWaybillSelectFragment_MembersInjector implements MembersInjector<InternalWaybillSelectFragment> {
  private final Provider<InternalWaybillSelectPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InternalWaybillSelectFragment_MembersInjector(
      Provider<InternalWaybillSelectPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InternalWaybillSelectFragment instance) {
    // A failure in the presenter provider stops injection before the router is fetched, leaving
    // router unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(InternalWaybillSelectFragment instance,
      InternalWaybillSelectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InternalWaybillSelectFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
