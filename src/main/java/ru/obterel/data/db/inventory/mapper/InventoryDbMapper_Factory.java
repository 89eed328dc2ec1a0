/*
 * Dagger factory that builds InventoryDbMapper from a StorageDbMapper provider.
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
public final class InventoryDbMapper_Factory implements Factory<InventoryDbMapper> {
  private final Provider<StorageDbMapper> storageDbMapperProvider;

  public InventoryDbMapper_Factory(Provider<StorageDbMapper> storageDbMapperProvider) {
    this.storageDbMapperProvider = storageDbMapperProvider;
  }

  @Override
  public InventoryDbMapper get() {
    // Each get builds a new mapper with whatever StorageDbMapper the provider returns at that
    // moment.
    return newInstance(storageDbMapperProvider.get());
  }

  public static InventoryDbMapper_Factory create(Provider<StorageDbMapper> storageDbMapperProvider) {
    return new InventoryDbMapper_Factory(storageDbMapperProvider);
  }

  /**
   * Builds the mapper directly from a StorageDbMapper that is already at hand, without going
   * through a provider.
   */
  public static InventoryDbMapper newInstance(StorageDbMapper storageDbMapper) {
    return new InventoryDbMapper(storageDbMapper);
  }
}
