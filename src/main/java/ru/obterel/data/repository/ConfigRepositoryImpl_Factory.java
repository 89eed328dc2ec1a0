/*
 * Builds ConfigRepositoryImpl from a ConfigDataStoreFactory and a PartnerEntityMapper. The
 * constructor keeps a Provider for each, and get resolves both at call time and hands them to
 * newInstance. The repository therefore receives whatever instances those providers yield at that
 * moment. Unlike the shared no-argument factories, create returns a new factory on each call.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.config.PartnerEntityMapper;
import ru.obterel.data.repository.config.ConfigDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigDataStoreFactory> configDataStoreFactoryProvider;

  private final Provider<PartnerEntityMapper> partnerEntityMapperProvider;

  public ConfigRepositoryImpl_Factory(
      Provider<ConfigDataStoreFactory> configDataStoreFactoryProvider,
      Provider<PartnerEntityMapper> partnerEntityMapperProvider) {
    this.configDataStoreFactoryProvider = configDataStoreFactoryProvider;
    this.partnerEntityMapperProvider = partnerEntityMapperProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // The data store factory is fetched before the mapper, matching the constructor's parameter
    // order.
    return newInstance(configDataStoreFactoryProvider.get(), partnerEntityMapperProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<ConfigDataStoreFactory> configDataStoreFactoryProvider,
      Provider<PartnerEntityMapper> partnerEntityMapperProvider) {
    return new ConfigRepositoryImpl_Factory(configDataStoreFactoryProvider, partnerEntityMapperProvider);
  }

  /**
   * Static path for building the repository from objects already in hand, without going through
   * providers.
   */
  public static ConfigRepositoryImpl newInstance(
      ConfigDataStoreFactory configDataStoreFactory, PartnerEntityMapper partnerEntityMapper) {
    return new ConfigRepositoryImpl(configDataStoreFactory, partnerEntityMapper);
  }
}
