/*
 * Produces the PrinterRepository binding by passing a PrinterRepositoryImpl from implProvider to
 * ApplicationModule.providePrinterRepository. Injected classes receive the interface, not the
 * implementation type.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.PrinterRepositoryImpl;
import ru.obterel.domain.repository.PrinterRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidePrinterRepository$tsd_ruReleaseFactory implements Factory<PrinterRepository> {
    private final ApplicationModule module;

    /**
     * Resolved on demand inside get, never in the constructor.
     */
    private final Provider<PrinterRepositoryImpl> implProvider;

    public ApplicationModule_ProvidePrinterRepository$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<PrinterRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvidePrinterRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<PrinterRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvidePrinterRepository$tsd_ruReleaseFactory(module, implProvider);
    }

    public static PrinterRepository providePrinterRepository(ApplicationModule instance,
        PrinterRepositoryImpl impl) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePrinterRepository(impl));
    }

    @Override
    public PrinterRepository get() {
        // The implementation is obtained before the module method is entered. Any failure building
        // it therefore appears before the module runs, and both steps repeat on every call.
        return providePrinterRepository(module, implProvider.get());
    }
}
