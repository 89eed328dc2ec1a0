/*
 * Builds UserRepositoryImpl instances for Dagger from providers of the app cache, the user store
 * factory and the entity mapper. Each get() reads all three providers once and hands the values to
 * newInstance, which calls the constructor. The factory keeps no built repository, so every get()
 * constructs a new one.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.entity.user.UserEntityMapper;
import ru.obterel.data.repository.user.UserDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * The three provider fields are assigned once in the constructor and read on every get().
   */
  private final Provider<AppCache> cacheProvider;

  private final Provider<UserDataStoreFactory> factoryProvider;

  private final Provider<UserEntityMapper> mapperProvider;

  public UserRepositoryImpl_Factory(
      Provider<AppCache> cacheProvider,
      Provider<UserDataStoreFactory> factoryProvider,
      Provider<UserEntityMapper> mapperProvider) {
    this.cacheProvider = cacheProvider;
    this.factoryProvider = factoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The order of the values is cache, store factory, mapper, which matches the repository
    // constructor.
    return newInstance(cacheProvider.get(), factoryProvider.get(), mapperProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<AppCache> cacheProvider,
      Provider<UserDataStoreFactory> factoryProvider,
      Provider<UserEntityMapper> mapperProvider) {
    return new UserRepositoryImpl_Factory(cacheProvider, factoryProvider, mapperProvider);
  }

  /**
   * This builds the repository directly from ready values, for callers that do not use providers.
   */
  public static UserRepositoryImpl newInstance(AppCache cache, UserDataStoreFactory factory, UserEntityMapper mapper) {
    return new UserRepositoryImpl(cache, factory, mapper);
  }
}
