/*
 * Binds the OkHttpClientProvider interface to an OkHttpClientProviderImpl by passing the
 * implementation from implProvider through ApplicationModule.provideOkHttpClientProvider. The
 * resulting object is the input that ApplicationModule.provideOkHttpClient turns into an
 * OkHttpClient.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.net.okhttp.OkHttpClientProvider;
import ru.obterel.data.net.okhttp.OkHttpClientProviderImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideOkOkHttpClientProvider$tsd_ruReleaseFactory implements Factory<OkHttpClientProvider> {
    private final ApplicationModule module;

    /**
     * Lazily yields the implementation, only when get runs.
     */
    private final Provider<OkHttpClientProviderImpl> implProvider;

    public ApplicationModule_ProvideOkOkHttpClientProvider$tsd_ruReleaseFactory(
        ApplicationModule module, Provider<OkHttpClientProviderImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideOkOkHttpClientProvider$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<OkHttpClientProviderImpl> implProvider) {
        return new ApplicationModule_ProvideOkOkHttpClientProvider$tsd_ruReleaseFactory(
            module, implProvider);
    }

    public static OkHttpClientProvider provideOkHttpClientProvider(ApplicationModule instance,
        OkHttpClientProviderImpl impl) {
        // A null return from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientProvider(impl));
    }

    @Override
    public OkHttpClientProvider get() {
        // Resolves the implementation and then the module method, on each call, storing nothing.
        return provideOkHttpClientProvider(module, implProvider.get());
    }
}
