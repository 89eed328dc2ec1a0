/*
 * Builds OrderProductEditPresenter objects from use cases that load an order, change an order
 * product's count and fetch a menu product, plus an OrderMarkingCodeRemovalResolver. The
 * constructor stores the four providers, and each get() resolves them in order and passes the
 * values through newInstance to the presenter constructor, returning a new presenter per call.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.ChangeOrderProductCountUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderProductEditPresenter_Factory implements Factory<OrderProductEditPresenter> {
  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<ChangeOrderProductCountUseCase> changeOrderProductCountUseCaseProvider;

  private Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider;

  /**
   * The same resolver type is also requested by the two marking-code scanning presenter factories;
   * whether they receive one shared resolver or separate ones depends on the provider supplied
   * here.
   */
  private Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider;

  public OrderProductEditPresenter_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ChangeOrderProductCountUseCase> changeOrderProductCountUseCaseProvider,
      Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider,
      Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.changeOrderProductCountUseCaseProvider = changeOrderProductCountUseCaseProvider;
    this.getMenuProductUseCaseProvider = getMenuProductUseCaseProvider;
    this.markingCodeRemovalResolverProvider = markingCodeRemovalResolverProvider;
  }

  public static OrderProductEditPresenter_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<ChangeOrderProductCountUseCase> changeOrderProductCountUseCaseProvider,
      Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider,
      Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider) {
    return new OrderProductEditPresenter_Factory(getOrderUseCaseProvider, changeOrderProductCountUseCaseProvider, getMenuProductUseCaseProvider, markingCodeRemovalResolverProvider);
  }

  /**
   * All four providers are queried left to right on every call; an exception from one prevents the
   * later lookups and the presenter is not built.
   */
  @Override
  public OrderProductEditPresenter get() {
    return newInstance(getOrderUseCaseProvider.get(), changeOrderProductCountUseCaseProvider.get(), getMenuProductUseCaseProvider.get(), markingCodeRemovalResolverProvider.get());
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies; argument order follows
   * the OrderProductEditPresenter constructor.
   */
  public static OrderProductEditPresenter newInstance(GetOrderUseCase getOrderUseCase,
      ChangeOrderProductCountUseCase changeOrderProductCountUseCase,
      GetMenuProductUseCase getMenuProductUseCase,
      OrderMarkingCodeRemovalResolver markingCodeRemovalResolver) {
    return new OrderProductEditPresenter(getOrderUseCase, changeOrderProductCountUseCase, getMenuProductUseCase, markingCodeRemovalResolver);
  }
}
