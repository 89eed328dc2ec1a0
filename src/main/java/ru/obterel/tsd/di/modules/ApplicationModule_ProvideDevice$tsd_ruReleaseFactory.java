/*
 * Supplies a Device by calling ApplicationModule.provideDevice. That method takes no other
 * bindings, so the module is the only state kept.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.tsd.device.Device;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideDevice$tsd_ruReleaseFactory implements Factory<Device> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideDevice$tsd_ruReleaseFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideDevice$tsd_ruReleaseFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideDevice$tsd_ruReleaseFactory(module);
    }

    public static Device provideDevice(ApplicationModule instance) {
        // If provideDevice returns null, checkNotNullFromProvides throws a NullPointerException
        // here rather than letting the null reach an injected class.
        return Preconditions.checkNotNullFromProvides(instance.provideDevice());
    }

    @Override
    public Device get() {
        // Asks the module again on each call, with no caching in this class.
        return provideDevice(module);
    }
}
