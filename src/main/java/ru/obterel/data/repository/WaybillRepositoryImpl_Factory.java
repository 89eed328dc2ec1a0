/*
 * Builds WaybillRepositoryImpl instances for Dagger from providers of the waybill store factory
 * and the app cache. Each get() reads both providers once and constructs a new repository through
 * newInstance, and no instance is kept. create only stores the providers.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.waybill.WaybillDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillRepositoryImpl_Factory implements Factory<WaybillRepositoryImpl> {
  private final Provider<WaybillDataStoreFactory> factoryProvider;

  private final Provider<AppCache> appCacheProvider;

  public WaybillRepositoryImpl_Factory(Provider<WaybillDataStoreFactory> factoryProvider,
      Provider<AppCache> appCacheProvider) {
    this.factoryProvider = factoryProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public WaybillRepositoryImpl get() {
    // The store factory comes first and the cache second, matching the constructor.
    return newInstance(factoryProvider.get(), appCacheProvider.get());
  }

  public static WaybillRepositoryImpl_Factory create(Provider<WaybillDataStoreFactory> factoryProvider,
      Provider<AppCache> appCacheProvider) {
    return new WaybillRepositoryImpl_Factory(factoryProvider, appCacheProvider);
  }

  /**
   * This constructs the repository from values the caller already holds.
   */
  public static WaybillRepositoryImpl newInstance(WaybillDataStoreFactory factory,
      AppCache appCache) {
    return new WaybillRepositoryImpl(factory, appCache);
  }
}
