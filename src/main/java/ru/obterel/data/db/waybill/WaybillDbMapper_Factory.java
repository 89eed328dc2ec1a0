/*
 * Supplies WaybillDbMapper objects to Dagger from a ProductDbMapper provider. create() wraps the
 * provider, and get() resolves it and calls newInstance. newInstance can also build a mapper
 * straight from a ProductDbMapper the caller already holds.
 */
package ru.obterel.data.db.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.products.mapper.ProductDbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillDbMapper_Factory implements Factory<WaybillDbMapper> {
  private final Provider<ProductDbMapper> productDbMapperProvider;

  public WaybillDbMapper_Factory(Provider<ProductDbMapper> productDbMapperProvider) {
    this.productDbMapperProvider = productDbMapperProvider;
  }

  @Override
  public WaybillDbMapper get() {
    // The provider is asked only here, so creating the factory does not create a ProductDbMapper,
    // and each get() builds a new WaybillDbMapper.
    return newInstance(productDbMapperProvider.get());
  }

  public static WaybillDbMapper_Factory create(Provider<ProductDbMapper> productDbMapperProvider) {
    return new WaybillDbMapper_Factory(productDbMapperProvider);
  }

  public static WaybillDbMapper newInstance(ProductDbMapper productDbMapper) {
    return new WaybillDbMapper(productDbMapper);
  }
}
