/*
 * Supplies an RxJava Scheduler for the provideExecutionScheduler binding. The value comes from
 * ApplicationModule.provideIoScheduler, so the binding name and the module method name differ.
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
public final class ApplicationModule_ProvideExecutionScheduler$tsd_ruReleaseFactory implements Factory<Scheduler> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideExecutionScheduler$tsd_ruReleaseFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideExecutionScheduler$tsd_ruReleaseFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideExecutionScheduler$tsd_ruReleaseFactory(module);
    }

    public static Scheduler provideExecutionScheduler(ApplicationModule instance) {
        // A null scheduler from the module fails here with a NullPointerException instead of
        // failing later where the scheduler is used.
        return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
    }

    @Override
    public Scheduler get() {
        // Delegates to the static method on every call and keeps no result.
        return provideExecutionScheduler(module);
    }
}
