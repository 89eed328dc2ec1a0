/*
 * Dagger factory for ProductsRepositoryImpl. It stores providers for AppCache and
 * ProductsDataStoreFactory and, on every get, builds a new repository from what they return at
 * that moment.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.products.ProductsDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsRepositoryImpl_Factory implements Factory<ProductsRepositoryImpl> {
  /**
   * Both dependencies stay behind providers until get, so nothing is resolved when the factory
   * itself is made.
   */
  private final Provider<AppCache> cacheProvider;

  private final Provider<ProductsDataStoreFactory> factoryProvider;

  public ProductsRepositoryImpl_Factory(
      Provider<AppCache> cacheProvider,
      Provider<ProductsDataStoreFactory> factoryProvider) {
    this.cacheProvider = cacheProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ProductsRepositoryImpl get() {
    // The cache goes first and the data-store factory second, matching the constructor order.
    return newInstance(cacheProvider.get(), factoryProvider.get());
  }

  public static ProductsRepositoryImpl_Factory create(
      Provider<AppCache> cacheProvider,
      Provider<ProductsDataStoreFactory> factoryProvider) {
    return new ProductsRepositoryImpl_Factory(cacheProvider, factoryProvider);
  }

  /**
   * Direct construction from dependencies the caller already has, skipping the providers.
   */
  public static ProductsRepositoryImpl newInstance(AppCache cache, ProductsDataStoreFactory factory) {
    return new ProductsRepositoryImpl(cache, factory);
  }
}
