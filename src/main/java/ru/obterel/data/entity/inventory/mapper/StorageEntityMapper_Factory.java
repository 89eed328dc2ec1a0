/*
 * Supplies StorageEntityMapper objects to Dagger, each holding an InventoryProductEntityMapper.
 * The mapper calls it once per product, passing the storage id as a fallback. create() wraps the
 * provider, and get() resolves it and passes the result to newInstance.
 */
package ru.obterel.data.entity.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageEntityMapper_Factory implements Factory<StorageEntityMapper> {
  private final Provider<InventoryProductEntityMapper> productMapperProvider;

  public StorageEntityMapper_Factory(
      Provider<InventoryProductEntityMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public StorageEntityMapper get() {
    // Builds a new StorageEntityMapper per call, and the product mapper is fetched at that moment,
    // not at construction.
    return newInstance(productMapperProvider.get());
  }

  public static StorageEntityMapper_Factory create(
      Provider<InventoryProductEntityMapper> productMapperProvider) {
    return new StorageEntityMapper_Factory(productMapperProvider);
  }

  public static StorageEntityMapper newInstance(InventoryProductEntityMapper productMapper) {
    return new StorageEntityMapper(productMapper);
  }
}
