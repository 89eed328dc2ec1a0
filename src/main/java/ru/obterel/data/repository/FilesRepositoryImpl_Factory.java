/*
 * Dagger factory that holds a provider of FilesDataStoreFactory. On each get it asks that provider
 * for a store factory and builds a new FilesRepositoryImpl from it.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.files.FilesDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilesRepositoryImpl_Factory implements Factory<FilesRepositoryImpl> {
  private final Provider<FilesDataStoreFactory> factoryProvider;

  public FilesRepositoryImpl_Factory(
      Provider<FilesDataStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilesRepositoryImpl get() {
    // The provider is queried on every get, not when the factory is constructed.
    return newInstance(factoryProvider.get());
  }

  public static FilesRepositoryImpl_Factory create(
      Provider<FilesDataStoreFactory> factoryProvider) {
    return new FilesRepositoryImpl_Factory(factoryProvider);
  }

  /**
   * Direct construction for callers that already hold the dependency.
   */
  public static FilesRepositoryImpl newInstance(FilesDataStoreFactory factory) {
    return new FilesRepositoryImpl(factory);
  }
}
