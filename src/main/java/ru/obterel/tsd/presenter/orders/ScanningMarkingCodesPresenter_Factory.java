/*
 * Builds ScanningMarkingCodesPresenter objects from an order-loading use case, a barcode subject
 * and an OrderMarkingCodeRemovalResolver. Construction only stores the three providers, and each
 * get() resolves them in order and passes the values through newInstance to the presenter
 * constructor, creating a new presenter every time.
 */
package ru.obterel.tsd.presenter.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.orders.GetOrderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanningMarkingCodesPresenter_Factory implements Factory<ScanningMarkingCodesPresenter> {
  /**
   * Providers rather than values are kept, so each get() performs a fresh lookup of all three
   * dependencies.
   */
  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<BarcodeSubject> barcodeSubjectProvider;

  private Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider;

  public ScanningMarkingCodesPresenter_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.barcodeSubjectProvider = barcodeSubjectProvider;
    this.markingCodeRemovalResolverProvider = markingCodeRemovalResolverProvider;
  }

  public static ScanningMarkingCodesPresenter_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<BarcodeSubject> barcodeSubjectProvider,
      Provider<OrderMarkingCodeRemovalResolver> markingCodeRemovalResolverProvider) {
    return new ScanningMarkingCodesPresenter_Factory(getOrderUseCaseProvider, barcodeSubjectProvider, markingCodeRemovalResolverProvider);
  }

  /**
   * Java evaluates arguments left to right, so the order use case, barcode subject and resolver
   * are fetched in that sequence; a failure in any of them leaves the later ones unrequested.
   */
  @Override
  public ScanningMarkingCodesPresenter get() {
    return newInstance(getOrderUseCaseProvider.get(), barcodeSubjectProvider.get(), markingCodeRemovalResolverProvider.get());
  }

  /**
   * Builds a presenter directly from resolved dependencies; the parameter order matches the
   * ScanningMarkingCodesPresenter constructor and must stay in step with it.
   */
  public static ScanningMarkingCodesPresenter newInstance(GetOrderUseCase getOrderUseCase,
      BarcodeSubject barcodeSubject,
      OrderMarkingCodeRemovalResolver markingCodeRemovalResolver) {
    return new ScanningMarkingCodesPresenter(getOrderUseCase, barcodeSubject, markingCodeRemovalResolver);
  }
}
