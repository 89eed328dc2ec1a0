/*
 * Gives a DiscountFragment its DiscountPresenter and a FlowRouter. The constructor keeps a
 * provider for each. injectMembers fetches the presenter, then the router, and hands each to a
 * static writer that assigns the matching field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.DiscountPresenter;

@DaggerGenerated
@QualifierMetadata
public final class DiscountFragment_MembersInjector implements MembersInjector<DiscountFragment> {
  private final Provider<DiscountPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public DiscountFragment_MembersInjector(Provider<DiscountPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(DiscountFragment instance) {
    // If the presenter provider throws, the router is never fetched or set.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(DiscountFragment instance, DiscountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(DiscountFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
