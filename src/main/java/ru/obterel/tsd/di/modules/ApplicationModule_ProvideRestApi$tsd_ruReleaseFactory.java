/*
 * Builds the RestApi binding from five dependencies: AppCache, Session, OkHttpClient,
 * BaseUrlInterceptor and ChangeableBaseUrlInterceptor. Each is reached through its own provider
 * and passed to ApplicationModule.provideRestApi. The factory holds only the module and these
 * providers, so nothing is resolved until get runs, and every get resolves all five again. The
 * static provideRestApi performs the same step with objects the caller already has.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;
import ru.obterel.data.net.RestApi;
import ru.obterel.data.net.util.BaseUrlInterceptor;
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideRestApi$tsd_ruReleaseFactory implements Factory<RestApi> {
    private final ApplicationModule module;

    private final Provider<AppCache> cacheProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<BaseUrlInterceptor> interceptorProvider;

    /**
     * Two interceptor providers are kept apart by type: BaseUrlInterceptor and
     * ChangeableBaseUrlInterceptor. The module method receives both.
     */
    private final Provider<ChangeableBaseUrlInterceptor> changeableInterceptorProvider;

    public ApplicationModule_ProvideRestApi$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<AppCache> cacheProvider,
        Provider<Session> sessionProvider,
        Provider<OkHttpClient> clientProvider,
        Provider<BaseUrlInterceptor> interceptorProvider,
        Provider<ChangeableBaseUrlInterceptor> changeableInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
        this.changeableInterceptorProvider = changeableInterceptorProvider;
    }

    public static ApplicationModule_ProvideRestApi$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<AppCache> cacheProvider,
        Provider<Session> sessionProvider,
        Provider<OkHttpClient> clientProvider,
        Provider<BaseUrlInterceptor> interceptorProvider,
        Provider<ChangeableBaseUrlInterceptor> changeableInterceptorProvider) {
        return new ApplicationModule_ProvideRestApi$tsd_ruReleaseFactory(module, cacheProvider, sessionProvider, clientProvider, interceptorProvider, changeableInterceptorProvider);
    }

    public static RestApi provideRestApi(ApplicationModule instance, AppCache cache,
        Session session, OkHttpClient client,
        BaseUrlInterceptor interceptor,
        ChangeableBaseUrlInterceptor changeableInterceptor) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns a null
        // RestApi.
        return Preconditions.checkNotNullFromProvides(instance.provideRestApi(cache, session, client, interceptor, changeableInterceptor));
    }

    @Override
    public RestApi get() {
        // Java evaluates these arguments left to right: the cache first, then the session, the
        // client, BaseUrlInterceptor, and last ChangeableBaseUrlInterceptor. If one provider
        // throws, the ones after it are never called, and neither is the module.
        return provideRestApi(module, cacheProvider.get(), sessionProvider.get(), clientProvider.get(), interceptorProvider.get(), changeableInterceptorProvider.get());
    }
}
