/*
 * Produces the InventoryRepository binding by passing an InventoryRepositoryImpl, obtained from
 * implProvider, to ApplicationModule.provideInventoryRepository. Instances come from create, and
 * get is what Dagger calls.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.InventoryRepositoryImpl;
import ru.obterel.domain.repository.InventoryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideInventoryRepository$tsd_ruReleaseFactory implements Factory<InventoryRepository> {
    private final ApplicationModule module;

    /**
     * Kept as a Provider so the implementation is not built until a repository is actually
     * requested.
     */
    private final Provider<InventoryRepositoryImpl> implProvider;

    public ApplicationModule_ProvideInventoryRepository$tsd_ruReleaseFactory(
        ApplicationModule module, Provider<InventoryRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideInventoryRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<InventoryRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvideInventoryRepository$tsd_ruReleaseFactory(module, implProvider);
    }

    public static InventoryRepository provideInventoryRepository(
        ApplicationModule instance, InventoryRepositoryImpl impl) {
        // checkNotNullFromProvides turns a null module result into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideInventoryRepository(impl));
    }

    @Override
    public InventoryRepository get() {
        // The implementation is taken first, then wrapped by the module. No result is stored, so
        // repeated calls repeat both steps.
        return provideInventoryRepository(module, implProvider.get());
    }
}
