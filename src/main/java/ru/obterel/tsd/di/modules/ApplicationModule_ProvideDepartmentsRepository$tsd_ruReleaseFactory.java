/*
 * Supplies a DepartmentsRepository to Dagger by passing a DepartmentsRepositoryImpl, taken from
 * implProvider, to ApplicationModule.provideDepartmentsRepository. Dagger builds the factory
 * through create and calls get when the binding is needed. The static provideDepartmentsRepository
 * runs the same step with an implementation the caller already holds.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.DepartmentsRepositoryImpl;
import ru.obterel.domain.repository.DepartmentsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideDepartmentsRepository$tsd_ruReleaseFactory implements Factory<DepartmentsRepository> {
    private final ApplicationModule module;

    private final Provider<DepartmentsRepositoryImpl> implProvider;

    public ApplicationModule_ProvideDepartmentsRepository$tsd_ruReleaseFactory(
        ApplicationModule module, Provider<DepartmentsRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideDepartmentsRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<DepartmentsRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvideDepartmentsRepository$tsd_ruReleaseFactory(
            module, implProvider);
    }

    public static DepartmentsRepository provideDepartmentsRepository(
        ApplicationModule instance, DepartmentsRepositoryImpl impl) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null repository never reaches an injected class.
        return Preconditions.checkNotNullFromProvides(instance.provideDepartmentsRepository(impl));
    }

    @Override
    public DepartmentsRepository get() {
        // The implementation is fetched before the module method runs, on every call. This factory
        // caches nothing, so any single-instance scoping has to come from whatever wraps it.
        return provideDepartmentsRepository(module, implProvider.get());
    }
}
