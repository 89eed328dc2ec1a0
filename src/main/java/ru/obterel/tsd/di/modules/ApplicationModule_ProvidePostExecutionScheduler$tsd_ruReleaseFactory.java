/*
 * Supplies an RxJava Scheduler for the providePostExecutionScheduler binding. The value comes from
 * ApplicationModule.provideMainThreadScheduler, so the binding name and the module method name
 * differ.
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
public final class ApplicationModule_ProvidePostExecutionScheduler$tsd_ruReleaseFactory implements Factory<Scheduler> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePostExecutionScheduler$tsd_ruReleaseFactory(
        ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidePostExecutionScheduler$tsd_ruReleaseFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvidePostExecutionScheduler$tsd_ruReleaseFactory(module);
    }

    public static Scheduler providePostExecutionScheduler(ApplicationModule instance) {
        // A null scheduler from the module becomes a NullPointerException here rather than at a
        // later point of use.
        return Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
    }

    @Override
    public Scheduler get() {
        // Delegates to the static method each time and caches nothing.
        return providePostExecutionScheduler(module);
    }
}
