/*
 * Exposes the module's AppCache to the graph, calling provideAppCache on each get() with no
 * memoization of its own. AppCache is also the input type that ApplicationModule_ProvideDatabase
 * needs to build the database.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.data.cache.AppCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideAppCache$tsd_ruReleaseFactory implements Factory<AppCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppCache$tsd_ruReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppCache get() {
    return provideAppCache(module);
  }

  public static ApplicationModule_ProvideAppCache$tsd_ruReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAppCache$tsd_ruReleaseFactory(module);
  }

  public static AppCache provideAppCache(ApplicationModule instance) {
    // A null AppCache from the module raises NullPointerException here rather than in a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCache());
  }
}
