/*
 * Binds the ConfigRestApi interface to a ConfigRestApiImpl by passing an implementation from
 * implProvider through the module's provideConfigRestApi. Nothing is cached here, so each get()
 * asks implProvider again and calls the module again.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.config.ConfigRestApi;
import ru.obterel.data.repository.config.ConfigRestApiImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideConfigRestApi$tsd_ruReleaseFactory implements Factory<ConfigRestApi> {
  private final ApplicationModule module;

  private final Provider<ConfigRestApiImpl> implProvider;

  public ApplicationModule_ProvideConfigRestApi$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<ConfigRestApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigRestApi get() {
    // implProvider.get() runs first and the module method second; an exception while building the
    // implementation means the module is never called.
    return provideConfigRestApi(module, implProvider.get());
  }

  public static ApplicationModule_ProvideConfigRestApi$tsd_ruReleaseFactory create(
      ApplicationModule module, Provider<ConfigRestApiImpl> implProvider) {
    return new ApplicationModule_ProvideConfigRestApi$tsd_ruReleaseFactory(module, implProvider);
  }

  public static ConfigRestApi provideConfigRestApi(ApplicationModule instance,
      ConfigRestApiImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRestApi(impl));
  }
}
