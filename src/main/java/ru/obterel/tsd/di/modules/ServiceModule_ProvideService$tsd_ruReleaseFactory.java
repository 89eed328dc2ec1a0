/*
 * Supplies an android Service by asking the stored ServiceModule for it through getService every
 * time get runs; the module is the only input, stored by the constructor or by create.
 */
package ru.obterel.tsd.di.modules;

import android.app.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideService$tsd_ruReleaseFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideService$tsd_ruReleaseFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideService(module);
  }

  public static ServiceModule_ProvideService$tsd_ruReleaseFactory create(ServiceModule module) {
    return new ServiceModule_ProvideService$tsd_ruReleaseFactory(module);
  }

  /**
   * A null from getService is turned into a NullPointerException here, so callers of get never
   * receive null.
   */
  public static Service provideService(ServiceModule instance) {
    // The result of getService passes through Preconditions.checkNotNullFromProvides before the cast to Service.
    return (Service) Preconditions.checkNotNullFromProvides(instance.getService());
  }
}
