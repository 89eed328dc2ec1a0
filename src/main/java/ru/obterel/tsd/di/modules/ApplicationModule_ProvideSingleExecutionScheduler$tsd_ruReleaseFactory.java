/*
 * Supplies an RxJava Scheduler for the provideSingleExecutionScheduler binding. The value comes
 * from ApplicationModule.provideSingleScheduler, and the factory keeps only the module.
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
public final class ApplicationModule_ProvideSingleExecutionScheduler$tsd_ruReleaseFactory implements Factory<Scheduler> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideSingleExecutionScheduler$tsd_ruReleaseFactory(
        ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideSingleExecutionScheduler$tsd_ruReleaseFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideSingleExecutionScheduler$tsd_ruReleaseFactory(module);
    }

    public static Scheduler provideSingleExecutionScheduler(ApplicationModule instance) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of handing null to an injected class.
        return Preconditions.checkNotNullFromProvides(instance.provideSingleScheduler());
    }

    @Override
    public Scheduler get() {
        // Calls through to the static method every time, so a new call reaches the module again.
        return provideSingleExecutionScheduler(module);
    }
}
