/*
 * Supplies ProductsRepository by routing the ProductsRepositoryImpl from implProvider through
 * ApplicationModule.provideProductsRepository. Use create to build the factory, or the static
 * method to wrap an existing implementation directly.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.ProductsRepositoryImpl;
import ru.obterel.domain.repository.ProductsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideProductsRepository$tsd_ruReleaseFactory implements Factory<ProductsRepository> {
    private final ApplicationModule module;

    /**
     * A Provider instead of an instance, so nothing is built until get is called.
     */
    private final Provider<ProductsRepositoryImpl> implProvider;

    public ApplicationModule_ProvideProductsRepository$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<ProductsRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideProductsRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<ProductsRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvideProductsRepository$tsd_ruReleaseFactory(module, implProvider);
    }

    public static ProductsRepository provideProductsRepository(ApplicationModule instance,
        ProductsRepositoryImpl impl) {
        // A null from the module is turned into an immediate NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideProductsRepository(impl));
    }

    @Override
    public ProductsRepository get() {
        // Asks implProvider and then the module on each call. Whether a new repository results
        // depends on those, not on this class.
        return provideProductsRepository(module, implProvider.get());
    }
}
