/*
 * Supplies the OkHttpClient binding by giving an OkHttpClientProvider to
 * ApplicationModule.provideOkHttpClient, which turns it into the client. The OkHttpClientProvider
 * is itself a binding, supplied by the module method provideOkHttpClientProvider.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obterel.data.net.okhttp.OkHttpClientProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideOkHttpClient$tsd_ruReleaseFactory implements Factory<OkHttpClient> {
    private final ApplicationModule module;

    /**
     * Provider of the OkHttpClientProvider binding, read once per get call.
     */
    private final Provider<OkHttpClientProvider> providerProvider;

    public ApplicationModule_ProvideOkHttpClient$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<OkHttpClientProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static ApplicationModule_ProvideOkHttpClient$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<OkHttpClientProvider> providerProvider) {
        return new ApplicationModule_ProvideOkHttpClient$tsd_ruReleaseFactory(module, providerProvider);
    }

    public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
        OkHttpClientProvider provider) {
        // A null client from the module is rejected with a NullPointerException before any caller
        // can use it.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(provider));
    }

    @Override
    public OkHttpClient get() {
        // Fetches the provider object first, then asks the module for the client. Nothing is
        // cached, so scoping of the client depends on what wraps this factory.
        return provideOkHttpClient(module, providerProvider.get());
    }
}
