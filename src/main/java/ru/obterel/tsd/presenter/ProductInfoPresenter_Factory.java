/*
 * Builds a ProductInfoPresenter from a cache, a barcode subject, and use cases for menu products,
 * product lookup by id, orders, discount tags and price tags. The constructor and create keep one
 * provider for each of the seven, and get collects a value from each and passes them to
 * newInstance, which invokes the presenter's constructor. No value is fetched before get, and each
 * call produces a separate presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductInfoPresenter_Factory implements Factory<ProductInfoPresenter> {
  /**
   * Each provider field is written only by the constructor and read only by get.
   */
  private Provider<AppCache> cacheProvider;

  private Provider<BarcodeSubject> subjectProvider;

  private Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider;

  private Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

  private Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private Provider<GetDiscountTagUseCase> getDiscountTagUseCaseProvider;

  private Provider<GetPriceTagUseCase> getPriceTagUseCaseProvider;

  /**
   * Because every parameter is a differently typed Provider, a mismatch between a call site and
   * this declaration is caught at compile time.
   */
  public ProductInfoPresenter_Factory(Provider<AppCache> cacheProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider,
      Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetDiscountTagUseCase> getDiscountTagUseCaseProvider,
      Provider<GetPriceTagUseCase> getPriceTagUseCaseProvider) {
    this.cacheProvider = cacheProvider;
    this.subjectProvider = subjectProvider;
    this.getMenuProductUseCaseProvider = getMenuProductUseCaseProvider;
    this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.getDiscountTagUseCaseProvider = getDiscountTagUseCaseProvider;
    this.getPriceTagUseCaseProvider = getPriceTagUseCaseProvider;
  }

  public static ProductInfoPresenter_Factory create(Provider<AppCache> cacheProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<GetMenuProductUseCase> getMenuProductUseCaseProvider,
      Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetDiscountTagUseCase> getDiscountTagUseCaseProvider,
      Provider<GetPriceTagUseCase> getPriceTagUseCaseProvider) {
    return new ProductInfoPresenter_Factory(cacheProvider, subjectProvider, getMenuProductUseCaseProvider, getProductByIdUseCaseProvider, getOrderUseCaseProvider, getDiscountTagUseCaseProvider, getPriceTagUseCaseProvider);
  }

  @Override
  public ProductInfoPresenter get() {
    // Providers are asked left to right, from cache to price tag; an exception in one leaves the
    // rest unqueried and returns no presenter.
    return newInstance(cacheProvider.get(), subjectProvider.get(), getMenuProductUseCaseProvider.get(), getProductByIdUseCaseProvider.get(), getOrderUseCaseProvider.get(), getDiscountTagUseCaseProvider.get(), getPriceTagUseCaseProvider.get());
  }

  /**
   * Code holding ready instances can call this directly; the parameter order has to track the
   * ProductInfoPresenter constructor, with the discount tag use case before the price tag one.
   */
  public static ProductInfoPresenter newInstance(AppCache cache, BarcodeSubject subject,
      GetMenuProductUseCase getMenuProductUseCase,
      GetProductByIdUseCase getProductByIdUseCase, GetOrderUseCase getOrderUseCase,
      GetDiscountTagUseCase getDiscountTagUseCase, GetPriceTagUseCase getPriceTagUseCase) {
    return new ProductInfoPresenter(cache, subject, getMenuProductUseCase, getProductByIdUseCase, getOrderUseCase, getDiscountTagUseCase, getPriceTagUseCase);
  }
}
