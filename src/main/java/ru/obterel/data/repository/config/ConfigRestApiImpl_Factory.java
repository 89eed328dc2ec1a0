/*
 * Builds ConfigRestApiImpl from a Session and a Config. Each is held as a Provider and resolved on
 * every get before delegating to newInstance. create wraps the two providers in a new factory.
 */
package ru.obterel.data.repository.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRestApiImpl_Factory implements Factory<ConfigRestApiImpl> {
  private final Provider<Session> sessionProvider;

  private final Provider<Config> configProvider;

  public ConfigRestApiImpl_Factory(Provider<Session> sessionProvider,
      Provider<Config> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigRestApiImpl get() {
    // Session is resolved first, then Config, following the constructor's parameter order. An
    // exception from either provider propagates out of get, and no instance is built.
    return newInstance(sessionProvider.get(), configProvider.get());
  }

  public static ConfigRestApiImpl_Factory create(Provider<Session> sessionProvider,
      Provider<Config> configProvider) {
    return new ConfigRestApiImpl_Factory(sessionProvider, configProvider);
  }

  public static ConfigRestApiImpl newInstance(Session session, Config config) {
    return new ConfigRestApiImpl(session, config);
  }
}
