/*
 * Builds HallDataStoreFactory from the network RestApi and a RemainsMapper. The factory keeps a
 * Provider for each, resolves both in get, and passes them to newInstance. create returns a new
 * factory that wraps the two given providers.
 */
package ru.obterel.data.repository.hall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.hall.mapper.RemainsMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HallDataStoreFactory_Factory implements Factory<HallDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<RemainsMapper> remainsMapperProvider;

  public HallDataStoreFactory_Factory(Provider<RestApi> restApiProvider,
      Provider<RemainsMapper> remainsMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.remainsMapperProvider = remainsMapperProvider;
  }

  @Override
  public HallDataStoreFactory get() {
    // Each get yields a new HallDataStoreFactory. Both dependencies are fetched fresh from their
    // providers, so any sharing between instances depends only on how those providers are scoped.
    return newInstance(restApiProvider.get(), remainsMapperProvider.get());
  }

  public static HallDataStoreFactory_Factory create(Provider<RestApi> restApiProvider,
      Provider<RemainsMapper> remainsMapperProvider) {
    return new HallDataStoreFactory_Factory(restApiProvider, remainsMapperProvider);
  }

  /**
   * Direct construction path for code that already holds the API and the mapper.
   */
  public static HallDataStoreFactory newInstance(RestApi restApi,
      RemainsMapper remainsMapper) {
    return new HallDataStoreFactory(restApi, remainsMapper);
  }
}
