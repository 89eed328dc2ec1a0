/*
 * Supplies OrdersRepository by handing the OrdersRepositoryImpl from implProvider to
 * ApplicationModule.provideOrdersRepository. The static method gives the same result for an
 * implementation already in hand.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.OrdersRepositoryImpl;
import ru.obterel.domain.repository.OrdersRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideOrdersRepository$tsd_ruReleaseFactory implements Factory<OrdersRepository> {
    private final ApplicationModule module;

    /**
     * Held as a Provider so the implementation is built only when a repository is requested.
     */
    private final Provider<OrdersRepositoryImpl> implProvider;

    public ApplicationModule_ProvideOrdersRepository$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<OrdersRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideOrdersRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<OrdersRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvideOrdersRepository$tsd_ruReleaseFactory(module, implProvider);
    }

    public static OrdersRepository provideOrdersRepository(ApplicationModule instance,
        OrdersRepositoryImpl impl) {
        // Fails with a NullPointerException if the module returns null, instead of passing null on
        // to an injected class.
        return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(impl));
    }

    @Override
    public OrdersRepository get() {
        // Takes the implementation first, then the module method. Both run again on every call.
        return provideOrdersRepository(module, implProvider.get());
    }
}
