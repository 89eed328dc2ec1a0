/*
 * Dagger factory for ProductDbMapper. It keeps the Provider of BarcodeDbMapper it was created
 * with, and each get asks that provider for a mapper and builds a new ProductDbMapper around it
 * through newInstance. create only wraps the provider, and no mapper is built until get or
 * newInstance runs.
 */
package ru.obterel.data.db.products.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDbMapper_Factory implements Factory<ProductDbMapper> {
  private final Provider<BarcodeDbMapper> barcodeDbMapperProvider;

  public ProductDbMapper_Factory(Provider<BarcodeDbMapper> barcodeDbMapperProvider) {
    this.barcodeDbMapperProvider = barcodeDbMapperProvider;
  }

  @Override
  public ProductDbMapper get() {
    return newInstance(barcodeDbMapperProvider.get());
  }

  public static ProductDbMapper_Factory create(Provider<BarcodeDbMapper> barcodeDbMapperProvider) {
    return new ProductDbMapper_Factory(barcodeDbMapperProvider);
  }

  public static ProductDbMapper newInstance(BarcodeDbMapper barcodeDbMapper) {
    return new ProductDbMapper(barcodeDbMapper);
  }
}
