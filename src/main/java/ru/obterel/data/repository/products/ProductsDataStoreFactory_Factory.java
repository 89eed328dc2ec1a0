/*
 * Supplies ProductsDataStoreFactory to Dagger from four providers: RestApi, AppDatabase,
 * ProductEntityMapper and ProductDbMapper. create only wraps them. Each get() asks every provider
 * once and hands the values to newInstance, so each call yields a new ProductsDataStoreFactory.
 */
package ru.obterel.data.repository.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.products.mapper.ProductDbMapper;
import ru.obterel.data.entity.product.ProductEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsDataStoreFactory_Factory implements Factory<ProductsDataStoreFactory> {
  /**
   * Held as providers, so each dependency is fetched only when get() runs.
   */
  private final Provider<RestApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ProductEntityMapper> mapperEntityProvider;

  private final Provider<ProductDbMapper> mapperDbProvider;

  public ProductsDataStoreFactory_Factory(
      Provider<RestApi> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<ProductEntityMapper> mapperEntityProvider,
      Provider<ProductDbMapper> mapperDbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.mapperEntityProvider = mapperEntityProvider;
    this.mapperDbProvider = mapperDbProvider;
  }

  @Override
  public ProductsDataStoreFactory get() {
    // Arguments follow newInstance's parameter order, and each comes from a fresh get() on its
    // provider.
    return newInstance(apiProvider.get(), dbProvider.get(), mapperEntityProvider.get(), mapperDbProvider.get());
  }

  public static ProductsDataStoreFactory_Factory create(
      Provider<RestApi> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<ProductEntityMapper> mapperEntityProvider,
      Provider<ProductDbMapper> mapperDbProvider) {
    // No provider is called here; that waits for get().
    return new ProductsDataStoreFactory_Factory(apiProvider, dbProvider, mapperEntityProvider, mapperDbProvider);
  }

  /**
   * Builds the store factory straight from values, with no providers involved.
   */
  public static ProductsDataStoreFactory newInstance(RestApi api, AppDatabase db, ProductEntityMapper mapperEntity, ProductDbMapper mapperDb) {
    return new ProductsDataStoreFactory(api, db, mapperEntity, mapperDb);
  }
}
