/*
 * Builds ScanProductRepositoryImpl around a single LocalScanProductDataStore dependency. The
 * factory holds a Provider for the store, resolves it on each get, and passes the result to
 * newInstance. create wraps the given provider in a new factory every time.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.products.LocalScanProductDataStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanProductRepositoryImpl_Factory implements Factory<ScanProductRepositoryImpl> {
  private final Provider<LocalScanProductDataStore> localScanProductDataStoreProvider;

  public ScanProductRepositoryImpl_Factory(
      Provider<LocalScanProductDataStore> localScanProductDataStoreProvider) {
    this.localScanProductDataStoreProvider = localScanProductDataStoreProvider;
  }

  @Override
  public ScanProductRepositoryImpl get() {
    // The provider is queried on every get rather than cached, so each repository may receive a
    // different store.
    return newInstance(localScanProductDataStoreProvider.get());
  }

  public static ScanProductRepositoryImpl_Factory create(
      Provider<LocalScanProductDataStore> localScanProductDataStoreProvider) {
    return new ScanProductRepositoryImpl_Factory(localScanProductDataStoreProvider);
  }

  /**
   * Can be used without Dagger when a store already exists.
   */
  public static ScanProductRepositoryImpl newInstance(
      LocalScanProductDataStore localScanProductDataStore) {
    return new ScanProductRepositoryImpl(localScanProductDataStore);
  }
}
