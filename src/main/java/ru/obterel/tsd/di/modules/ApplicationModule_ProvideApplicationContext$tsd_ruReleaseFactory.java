/*
 * Makes a Context available to the graph by delegating to the module's provideContext; the factory
 * itself does not check which kind of Context that method returns.
 */
package ru.obterel.tsd.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out whatever Context the module returns, one module call per get(). Its result passes
 * through Preconditions.checkNotNullFromProvides first.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideApplicationContext$tsd_ruReleaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContext$tsd_ruReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  /**
   * Stores the module reference only; nothing is asked of the module until get().
   */
  public static ApplicationModule_ProvideApplicationContext$tsd_ruReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContext$tsd_ruReleaseFactory(module);
  }

  public static Context provideApplicationContext(ApplicationModule instance) {
    // Static so callers can get the value without a factory instance, with the same null check
    // that get() applies.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
