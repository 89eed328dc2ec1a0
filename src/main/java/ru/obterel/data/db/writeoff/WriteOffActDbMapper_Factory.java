/*
 * Supplies WriteOffActDbMapper objects to Dagger, each built around a ProductDbMapper taken from
 * the provider held since construction. create() wraps a provider, and get() resolves it and
 * passes the result to newInstance.
 */
package ru.obterel.data.db.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.products.mapper.ProductDbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffActDbMapper_Factory implements Factory<WriteOffActDbMapper> {
  private final Provider<ProductDbMapper> productDbMapperProvider;

  public WriteOffActDbMapper_Factory(Provider<ProductDbMapper> productDbMapperProvider) {
    this.productDbMapperProvider = productDbMapperProvider;
  }

  @Override
  public WriteOffActDbMapper get() {
    // Builds a new mapper on every call, because the factory keeps no instance.
    return newInstance(productDbMapperProvider.get());
  }

  public static WriteOffActDbMapper_Factory create(Provider<ProductDbMapper> productDbMapperProvider) {
    return new WriteOffActDbMapper_Factory(productDbMapperProvider);
  }

  public static WriteOffActDbMapper newInstance(ProductDbMapper productDbMapper) {
    return new WriteOffActDbMapper(productDbMapper);
  }
}
