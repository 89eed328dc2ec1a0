/*
 * Supplies UserDataStoreFactory to Dagger from four providers: RestApi, AppCache, IoSocketImpl and
 * UserEntityMapper. create keeps the providers without calling them. Each get() asks every one for
 * a value and builds a new UserDataStoreFactory through newInstance.
 */
package ru.obterel.data.repository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.entity.user.UserEntityMapper;
import ru.obterel.data.net.RestApi;
import ru.obterel.data.socket.IoSocketImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  /**
   * Providers are held, so each dependency is resolved only when get() runs.
   */
  private final Provider<RestApi> apiProvider;

  private final Provider<AppCache> cacheProvider;

  private final Provider<IoSocketImpl> socketProvider;

  private final Provider<UserEntityMapper> mapperProvider;

  public UserDataStoreFactory_Factory(
      Provider<RestApi> apiProvider,
      Provider<AppCache> cacheProvider,
      Provider<IoSocketImpl> socketProvider,
      Provider<UserEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.socketProvider = socketProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserDataStoreFactory get() {
    // Arguments go in constructor order (api, cache, socket, mapper), each taken by a fresh get()
    // on its provider.
    return newInstance(apiProvider.get(), cacheProvider.get(), socketProvider.get(), mapperProvider.get());
  }

  public static UserDataStoreFactory_Factory create(
      Provider<RestApi> apiProvider,
      Provider<AppCache> cacheProvider,
      Provider<IoSocketImpl> socketProvider,
      Provider<UserEntityMapper> mapperProvider) {
    // No dependency is fetched yet.
    return new UserDataStoreFactory_Factory(apiProvider, cacheProvider, socketProvider, mapperProvider);
  }

  /**
   * Builds from values already in hand, with no provider call.
   */
  public static UserDataStoreFactory newInstance(RestApi api, AppCache cache, IoSocketImpl socket, UserEntityMapper mapper) {
    return new UserDataStoreFactory(api, cache, socket, mapper);
  }
}
