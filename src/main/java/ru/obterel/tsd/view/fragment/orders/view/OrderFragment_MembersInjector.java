/*
 * Fills an OrderFragment's presenter and router fields under Dagger's MembersInjector contract.
 * Each injectMembers call takes one value from each stored provider and passes it to a static
 * setter, presenter before router.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.orders.OrderPresenter;

@QualifierMetadata
@DaggerGenerated
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Providers are queried on every call, so injecting the same fragment twice overwrites both
    // fields with the values returned at that time.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(OrderFragment instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(OrderFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
