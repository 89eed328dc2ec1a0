/*
 * Builds ConfigDataStoreFactory, which needs a ConfigRestApi. This Dagger factory stores a
 * Provider for that API, resolves it each time get runs, and passes it to newInstance.
 */
package ru.obterel.data.repository.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigDataStoreFactory_Factory implements Factory<ConfigDataStoreFactory> {
  private final Provider<ConfigRestApi> configRestApiProvider;

  public ConfigDataStoreFactory_Factory(Provider<ConfigRestApi> configRestApiProvider) {
    this.configRestApiProvider = configRestApiProvider;
  }

  @Override
  public ConfigDataStoreFactory get() {
    // Resolving here rather than in the constructor defers obtaining the REST API until a data
    // store factory is actually requested.
    return newInstance(configRestApiProvider.get());
  }

  public static ConfigDataStoreFactory_Factory create(
      Provider<ConfigRestApi> configRestApiProvider) {
    return new ConfigDataStoreFactory_Factory(configRestApiProvider);
  }

  public static ConfigDataStoreFactory newInstance(ConfigRestApi configRestApi) {
    return new ConfigDataStoreFactory(configRestApi);
  }
}
