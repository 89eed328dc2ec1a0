/*
 * Dagger factory that builds a ProductEntityMapper around a BarcodeEntityMapper. The provider is
 * stored when the factory is created and asked again on every get call, so whether mappers share
 * one barcode mapper depends on what that provider returns.
 */
package ru.obterel.data.entity.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.obterel.data.entity.barcode.BarcodeEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductEntityMapper_Factory implements Factory<ProductEntityMapper> {
  private final Provider<BarcodeEntityMapper> barcodeMapperProvider;

  public ProductEntityMapper_Factory(
      Provider<BarcodeEntityMapper> barcodeMapperProvider) {
    this.barcodeMapperProvider = barcodeMapperProvider;
  }

  @Override
  public ProductEntityMapper get() {
    return newInstance(barcodeMapperProvider.get());
  }

  public static ProductEntityMapper_Factory create(
      Provider<BarcodeEntityMapper> barcodeMapperProvider) {
    return new ProductEntityMapper_Factory(barcodeMapperProvider);
  }

  /**
   * Takes an already built barcode mapper and skips the provider, calling the constructor
   * directly.
   */
  public static ProductEntityMapper newInstance(BarcodeEntityMapper barcodeMapper) {
    return new ProductEntityMapper(barcodeMapper);
  }
}
