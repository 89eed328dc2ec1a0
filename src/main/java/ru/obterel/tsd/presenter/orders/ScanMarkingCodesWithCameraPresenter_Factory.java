/*
 * Builds ScanMarkingCodesWithCameraPresenter objects from an order-loading use case and an
 * OrderMarkingCodeRemovalResolver. The two providers are stored at construction, and each get()
 * resolves both and calls the presenter constructor through newInstance, so every call yields a
 * new presenter.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.GetOrderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanMarkingCodesWithCameraPresenter_Factory implements Factory<ScanMarkingCodesWithCameraPresenter> {
  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider;

  /**
   * Stores both providers without checks; a null one fails only when get() runs.
   */
  public ScanMarkingCodesWithCameraPresenter_Factory(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.markingCodeRemovalResolverProvider = markingCodeRemovalResolverProvider;
  }

  public static ScanMarkingCodesWithCameraPresenter_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider) {
    return new ScanMarkingCodesWithCameraPresenter_Factory(getOrderUseCaseProvider, markingCodeRemovalResolverProvider);
  }

  /**
   * Resolves the order use case first and the resolver second; if the first provider throws, the
   * resolver is never requested.
   */
  @Override
  public ScanMarkingCodesWithCameraPresenter get() {
    return newInstance(getOrderUseCaseProvider.get(), markingCodeRemovalResolverProvider.get());
  }

  public static ScanMarkingCodesWithCameraPresenter newInstance(GetOrderUseCase getOrderUseCase,
      OrderMarkingCodeRemovalResolver markingCodeRemovalResolver) {
    return new ScanMarkingCodesWithCameraPresenter(getOrderUseCase, markingCodeRemovalResolver);
  }
}
