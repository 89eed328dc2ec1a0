/*
 * Builds WriteOffRepositoryImpl instances for Dagger from providers of the app cache and the
 * write-off store factory. Each get() reads both providers once and constructs a new repository
 * through newInstance. The factory itself keeps no repository instance.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.writeoff.WriteOffDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffRepositoryImpl_Factory implements Factory<WriteOffRepositoryImpl> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<WriteOffDataStoreFactory> factoryProvider;

  public WriteOffRepositoryImpl_Factory(Provider<AppCache> appCacheProvider,
      Provider<WriteOffDataStoreFactory> factoryProvider) {
    this.appCacheProvider = appCacheProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WriteOffRepositoryImpl get() {
    // The cache comes first and the store factory second, in the same order as the constructor.
    return newInstance(appCacheProvider.get(), factoryProvider.get());
  }

  public static WriteOffRepositoryImpl_Factory create(Provider<AppCache> appCacheProvider,
      Provider<WriteOffDataStoreFactory> factoryProvider) {
    return new WriteOffRepositoryImpl_Factory(appCacheProvider, factoryProvider);
  }

  /**
   * This builds the repository from values already at hand, with no providers involved.
   */
  public static WriteOffRepositoryImpl newInstance(AppCache appCache,
      WriteOffDataStoreFactory factory) {
    return new WriteOffRepositoryImpl(appCache, factory);
  }
}
