/*
 * Fills an OrderStartAssemblyFragment's presenter and router fields under Dagger's MembersInjector
 * contract. The constructor keeps the two providers; injectMembers pulls one value from each and
 * assigns it through the matching static setter, presenter first.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter;

@QualifierMetadata
@DaggerGenerated
public final class OrderStartAssemblyFragment_MembersInjector implements MembersInjector<OrderStartAssemblyFragment> {
  private final Provider<OrderStartAssemblyPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public OrderStartAssemblyFragment_MembersInjector(
      Provider<OrderStartAssemblyPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrderStartAssemblyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Being static, it can set the field from a value obtained elsewhere, without an injector
   * instance; a null instance throws NullPointerException on the assignment.
   */
  public static void injectPresenter(OrderStartAssemblyFragment instance,
      OrderStartAssemblyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(OrderStartAssemblyFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
