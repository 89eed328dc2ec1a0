/*
 * Builds OrderPresenter objects from a barcode subject, an order subject, use cases that load an
 * order, mark it hot and complete it or its products, and an AnalyticsUtility. The constructor and
 * create only store the seven providers. get() resolves each provider and forwards the values
 * through newInstance to the presenter constructor, so each call produces a new presenter.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.OrderSubject;
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase;
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase;
import ru.obterel.domain.interator.orders.SetHotOrderUseCase;

/**
 * Exposes presenter creation through the Factory interface; the seven providers are its only
 * state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Each Provider is queried on every get(), so this factory never keeps a resolved dependency
   * between calls.
   */
  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<OrderSubject> orderSubjectProvider;

  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider;

  private Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider;

  private Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * Keeps the providers as passed; a null one surfaces only as a NullPointerException inside
   * get().
   */
  public OrderPresenter_Factory(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderSubject> orderSubjectProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider,
      Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider,
      Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.orderSubjectProvider = orderSubjectProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.setHotOrderUseCaseProvider = setHotOrderUseCaseProvider;
    this.setCompleteOrderProductUseCaseProvider = setCompleteOrderProductUseCaseProvider;
    this.setCompleteOrderUseCaseProvider = setCompleteOrderUseCaseProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
  }

  /**
   * Static shortcut for the constructor, with no caching, so each call gives a new factory.
   */
  public static OrderPresenter_Factory create(Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderSubject> orderSubjectProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<SetHotOrderUseCase> setHotOrderUseCaseProvider,
      Provider<SetCompleteOrderProductUseCase> setCompleteOrderProductUseCaseProvider,
      Provider<SetCompleteOrderUseCase> setCompleteOrderUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    return new OrderPresenter_Factory(barcodeSubjectProvider, orderSubjectProvider, getOrderUseCaseProvider, setHotOrderUseCaseProvider, setCompleteOrderProductUseCaseProvider, setCompleteOrderUseCaseProvider, analyticsUtilityProvider);
  }

  /**
   * Providers are resolved left to right in constructor order; if one throws, the later providers
   * are not queried and no presenter is created.
   */
  @Override
  public OrderPresenter get() {
    return newInstance(barcodeSubjectProvider.get(), orderSubjectProvider.get(), getOrderUseCaseProvider.get(), setHotOrderUseCaseProvider.get(), setCompleteOrderProductUseCaseProvider.get(), setCompleteOrderUseCaseProvider.get(), analyticsUtilityProvider.get());
  }

  /**
   * Builds a presenter from dependencies that are already resolved; the parameter order mirrors
   * the OrderPresenter constructor and must follow any change to it.
   */
  public static OrderPresenter newInstance(BarcodeSubject barcodeSubject, OrderSubject orderSubject,
      GetOrderUseCase getOrderUseCase, SetHotOrderUseCase setHotOrderUseCase,
      SetCompleteOrderProductUseCase setCompleteOrderProductUseCase,
      SetCompleteOrderUseCase setCompleteOrderUseCase, AnalyticsUtility analyticsUtility) {
    return new OrderPresenter(barcodeSubject, orderSubject, getOrderUseCase, setHotOrderUseCase, setCompleteOrderProductUseCase, setCompleteOrderUseCase, analyticsUtility);
  }
}
