/*
 * Builds HallRepositoryImpl, whose only dependency is a HallDataStoreFactory. The factory stores
 * that dependency's Provider and resolves it in get, so building a repository can in turn build a
 * data store factory together with its REST API and mapper.
 */
package ru.obterel.data.repository.hall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HallRepositoryImpl_Factory implements Factory<HallRepositoryImpl> {
  private final Provider<HallDataStoreFactory> hallDataStoreFactoryProvider;

  public HallRepositoryImpl_Factory(
      Provider<HallDataStoreFactory> hallDataStoreFactoryProvider) {
    this.hallDataStoreFactoryProvider = hallDataStoreFactoryProvider;
  }

  @Override
  public HallRepositoryImpl get() {
    // Nothing is cached here: each get asks the provider again and returns a new repository.
    return newInstance(hallDataStoreFactoryProvider.get());
  }

  public static HallRepositoryImpl_Factory create(
      Provider<HallDataStoreFactory> hallDataStoreFactoryProvider) {
    return new HallRepositoryImpl_Factory(hallDataStoreFactoryProvider);
  }

  public static HallRepositoryImpl newInstance(HallDataStoreFactory hallDataStoreFactory) {
    return new HallRepositoryImpl(hallDataStoreFactory);
  }
}
