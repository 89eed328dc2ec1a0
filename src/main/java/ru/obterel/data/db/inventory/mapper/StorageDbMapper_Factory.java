/*
 * Dagger factory that builds StorageDbMapper from a provider of InventoryProductDbMapper.
 */
package ru.obterel.data.db.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageDbMapper_Factory implements Factory<StorageDbMapper> {
  private final Provider<InventoryProductDbMapper> productDbMapperProvider;

  public StorageDbMapper_Factory(Provider<InventoryProductDbMapper> productDbMapperProvider) {
    this.productDbMapperProvider = productDbMapperProvider;
  }

  @Override
  public StorageDbMapper get() {
    // Each get builds a new StorageDbMapper with whatever product mapper the provider returns at
    // that moment.
    return newInstance(productDbMapperProvider.get());
  }

  public static StorageDbMapper_Factory create(Provider<InventoryProductDbMapper> productDbMapperProvider) {
    return new StorageDbMapper_Factory(productDbMapperProvider);
  }

  /**
   * Builds the mapper directly from a product mapper that is already at hand.
   */
  public static StorageDbMapper newInstance(InventoryProductDbMapper productDbMapper) {
    return new StorageDbMapper(productDbMapper);
  }
}
