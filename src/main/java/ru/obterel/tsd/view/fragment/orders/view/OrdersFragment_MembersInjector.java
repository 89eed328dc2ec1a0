/*
 * Supplies an OrdersFragment with its presenter and router under Dagger's MembersInjector
 * contract: injectMembers reads each stored provider once and routes the value to a static setter
 * that writes the fragment field.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.orders.OrdersPresenter;

@QualifierMetadata
@DaggerGenerated
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrdersPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public OrdersFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The field is written directly from this class, so it has to stay visible to this package;
   * making it private would break this assignment.
   */
  public static void injectPresenter(OrdersFragment instance, OrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(OrdersFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
