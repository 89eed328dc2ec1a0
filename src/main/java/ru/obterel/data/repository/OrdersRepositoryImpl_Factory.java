/*
 * Dagger factory that keeps a provider of FactoryOrdersDataStore and builds a new
 * OrdersRepositoryImpl from it on every get call.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.orders.FactoryOrdersDataStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  private final Provider<FactoryOrdersDataStore> factoryProvider;

  public OrdersRepositoryImpl_Factory(Provider<FactoryOrdersDataStore> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    // The provider is read at get time, so the store factory is resolved once per call.
    return newInstance(factoryProvider.get());
  }

  public static OrdersRepositoryImpl_Factory create(Provider<FactoryOrdersDataStore> factoryProvider) {
    return new OrdersRepositoryImpl_Factory(factoryProvider);
  }

  /**
   * Builds the repository directly from a store factory the caller already has, skipping the
   * providers.
   */
  public static OrdersRepositoryImpl newInstance(FactoryOrdersDataStore factory) {
    return new OrdersRepositoryImpl(factory);
  }
}
