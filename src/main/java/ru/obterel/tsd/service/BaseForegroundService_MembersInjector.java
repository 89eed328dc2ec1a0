/*
 * Gives a BaseForegroundService its AppCache: injectMembers asks the stored provider for a value
 * and hands it to injectAppCache, which writes it straight into the instance's appCache field.
 */
package ru.obterel.tsd.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;

@DaggerGenerated
@QualifierMetadata
public final class BaseForegroundService_MembersInjector implements MembersInjector<BaseForegroundService> {
  private final Provider<AppCache> appCacheProvider;

  public BaseForegroundService_MembersInjector(Provider<AppCache> appCacheProvider) {
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public void injectMembers(BaseForegroundService instance) {
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector; a null instance ends in
   * a NullPointerException.
   */
  public static void injectAppCache(BaseForegroundService instance, AppCache appCache) {
    instance.appCache = appCache;
  }
}
