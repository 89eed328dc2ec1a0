/*
 * Supplies ScanProductRepository by passing a ScanProductRepositoryImpl, obtained from
 * implProvider, to ApplicationModule.provideScanProductRepository. Dagger uses create and get,
 * while the static method serves callers that already hold the implementation.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.ScanProductRepositoryImpl;
import ru.obterel.domain.repository.ScanProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideScanProductRepository$tsd_ruReleaseFactory implements Factory<ScanProductRepository> {
    private final ApplicationModule module;

    /**
     * Kept as a Provider so the implementation is created or looked up only inside get.
     */
    private final Provider<ScanProductRepositoryImpl> implProvider;

    public ApplicationModule_ProvideScanProductRepository$tsd_ruReleaseFactory(
        ApplicationModule module, Provider<ScanProductRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideScanProductRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<ScanProductRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvideScanProductRepository$tsd_ruReleaseFactory(
            module, implProvider);
    }

    public static ScanProductRepository provideScanProductRepository(
        ApplicationModule instance, ScanProductRepositoryImpl impl) {
        // A null module result makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideScanProductRepository(impl));
    }

    @Override
    public ScanProductRepository get() {
        // Resolves the implementation first, then the module method. Nothing is stored, so both
        // run on each call.
        return provideScanProductRepository(module, implProvider.get());
    }
}
