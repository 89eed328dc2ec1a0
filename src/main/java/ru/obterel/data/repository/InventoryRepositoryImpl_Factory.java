/*
 * Dagger factory for InventoryRepositoryImpl. It stores a provider of InventoryDataStoreFactory
 * and builds a new repository from that provider's current value on each get.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.inventory.InventoryDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryRepositoryImpl_Factory implements Factory<InventoryRepositoryImpl> {
  private final Provider<InventoryDataStoreFactory> factoryProvider;

  public InventoryRepositoryImpl_Factory(Provider<InventoryDataStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InventoryRepositoryImpl get() {
    // Nothing is cached here, so each call yields a separate repository with its own pending-count
    // queue.
    return newInstance(factoryProvider.get());
  }

  public static InventoryRepositoryImpl_Factory create(Provider<InventoryDataStoreFactory> factoryProvider) {
    return new InventoryRepositoryImpl_Factory(factoryProvider);
  }

  /**
   * Constructs the repository directly from an InventoryDataStoreFactory the caller already has.
   */
  public static InventoryRepositoryImpl newInstance(InventoryDataStoreFactory factory) {
    return new InventoryRepositoryImpl(factory);
  }
}
