/*
 * Supplies HallRepository by routing a HallRepositoryImpl from implProvider through
 * ApplicationModule.provideHallRepository. The static method lets the same step run with an
 * implementation the caller already has.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.hall.HallRepositoryImpl;
import ru.obterel.domain.repository.HallRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideHallRepository$tsd_ruReleaseFactory implements Factory<HallRepository> {
    private final ApplicationModule module;

    /**
     * Resolved lazily, on each get call, never in the constructor.
     */
    private final Provider<HallRepositoryImpl> implProvider;

    public ApplicationModule_ProvideHallRepository$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<HallRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideHallRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<HallRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvideHallRepository$tsd_ruReleaseFactory(module, implProvider);
    }

    public static HallRepository provideHallRepository(ApplicationModule instance,
        HallRepositoryImpl impl) {
        // A null from provideHallRepository becomes a NullPointerException from
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideHallRepository(impl));
    }

    @Override
    public HallRepository get() {
        // Each call asks implProvider again and then the module. Whether that yields a fresh
        // repository depends on those two, not on this class.
        return provideHallRepository(module, implProvider.get());
    }
}
