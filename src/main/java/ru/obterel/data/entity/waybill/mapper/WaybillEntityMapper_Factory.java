/*
 * Dagger factory that builds a WaybillEntityMapper around a ProductEntityMapper taken from the
 * stored provider.
 */
package ru.obterel.data.entity.waybill.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.obterel.data.entity.product.ProductEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillEntityMapper_Factory implements Factory<WaybillEntityMapper> {
  private final Provider<ProductEntityMapper> mapperProvider;

  public WaybillEntityMapper_Factory(
      Provider<ProductEntityMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WaybillEntityMapper get() {
    // Each get call pulls the product mapper from the provider again. When
    // ProductEntityMapper_Factory backs that provider, each pull also asks for a
    // BarcodeEntityMapper.
    return newInstance(mapperProvider.get());
  }

  public static WaybillEntityMapper_Factory create(
      Provider<ProductEntityMapper> mapperProvider) {
    return new WaybillEntityMapper_Factory(mapperProvider);
  }

  public static WaybillEntityMapper newInstance(ProductEntityMapper mapper) {
    return new WaybillEntityMapper(mapper);
  }
}
