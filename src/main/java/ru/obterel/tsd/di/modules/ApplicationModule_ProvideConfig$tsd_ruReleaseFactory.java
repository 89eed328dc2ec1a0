/*
 * Makes the module's Config object available for injection; it depends on nothing else, so
 * creating it needs no other binding from the graph.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.data.repository.config.Config;

/**
 * Returns the module's Config, calling the module method once per get(). The result passes through
 * Preconditions.checkNotNullFromProvides.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideConfig$tsd_ruReleaseFactory implements Factory<Config> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConfig$tsd_ruReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return provideConfig(module);
  }

  /**
   * Creating the factory stores the module and calls nothing; provideConfig runs only inside get()
   * or the static provideConfig(module).
   */
  public static ApplicationModule_ProvideConfig$tsd_ruReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideConfig$tsd_ruReleaseFactory(module);
  }

  public static Config provideConfig(ApplicationModule instance) {
    // A null Config from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
