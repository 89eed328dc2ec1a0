/*
 * Supplies InventoryEntityMapper objects to Dagger, each wired to a StorageEntityMapper. The
 * mapper uses it to turn every storage of an InventoryEntity into a Storage and that storage's
 * products into InventoryProducts.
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
public final class InventoryEntityMapper_Factory implements Factory<InventoryEntityMapper> {
  private final Provider<StorageEntityMapper> storageMapperProvider;

  public InventoryEntityMapper_Factory(
      Provider<StorageEntityMapper> storageMapperProvider) {
    this.storageMapperProvider = storageMapperProvider;
  }

  @Override
  public InventoryEntityMapper get() {
    // The StorageEntityMapper is asked of its provider only here, on each get(), never at
    // construction.
    return newInstance(storageMapperProvider.get());
  }

  public static InventoryEntityMapper_Factory create(
      Provider<StorageEntityMapper> storageMapperProvider) {
    return new InventoryEntityMapper_Factory(storageMapperProvider);
  }

  public static InventoryEntityMapper newInstance(StorageEntityMapper storageMapper) {
    return new InventoryEntityMapper(storageMapper);
  }
}
