/*
 * Exposes the module's computation Scheduler as an io.reactivex Scheduler binding, calling
 * provideComputationScheduler on every get() with no caching. Whether the same Scheduler object
 * comes back each time depends on the module method.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideComputationExecutionScheduler$tsd_ruReleaseFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideComputationExecutionScheduler$tsd_ruReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationExecutionScheduler(module);
  }

  public static ApplicationModule_ProvideComputationExecutionScheduler$tsd_ruReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideComputationExecutionScheduler$tsd_ruReleaseFactory(module);
  }

  public static Scheduler provideComputationExecutionScheduler(ApplicationModule instance) {
    // A null Scheduler from the module raises NullPointerException here, at injection, rather than
    // at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideComputationScheduler());
  }
}
