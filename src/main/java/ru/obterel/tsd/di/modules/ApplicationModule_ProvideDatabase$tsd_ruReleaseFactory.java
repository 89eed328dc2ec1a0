/*
 * Supplies the AppDatabase, which the module builds from an AppCache taken from appCacheProvider.
 * Each get() fetches the cache and calls provideAppDatabase again, so repeated calls return one
 * database only if the module or a wrapper around this factory keeps it.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.db.AppDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideDatabase$tsd_ruReleaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  private final Provider<AppCache> appCacheProvider;

  public ApplicationModule_ProvideDatabase$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<AppCache> appCacheProvider) {
    this.module = module;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public AppDatabase get() {
    // The AppCache is resolved at get() time, so it must be obtainable whenever the database is
    // first requested, not when this factory is created.
    return provideDatabase(module, appCacheProvider.get());
  }

  public static ApplicationModule_ProvideDatabase$tsd_ruReleaseFactory create(
      ApplicationModule module, Provider<AppCache> appCacheProvider) {
    return new ApplicationModule_ProvideDatabase$tsd_ruReleaseFactory(module, appCacheProvider);
  }

  public static AppDatabase provideDatabase(ApplicationModule instance, AppCache appCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appCache));
  }
}
