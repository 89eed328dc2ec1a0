/*
 * Builds OkHttpClientProviderImpl from three injected dependencies: the cache, the fixed base-URL
 * interceptor and the changeable base-URL interceptor. The constructor stores a Provider for each
 * of them. get resolves all three and passes them to newInstance. create makes a new factory on
 * every call, and each get asks every provider again, so whether client providers share these
 * objects depends on how the providers are scoped.
 */
package ru.obterel.data.net.okhttp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.net.util.BaseUrlInterceptor;
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientProviderImpl_Factory implements Factory<OkHttpClientProviderImpl> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<ChangeableBaseUrlInterceptor> changeableBaseUrlInterceptorProvider;

  public OkHttpClientProviderImpl_Factory(Provider<AppCache> cacheProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<ChangeableBaseUrlInterceptor> changeableBaseUrlInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.changeableBaseUrlInterceptorProvider = changeableBaseUrlInterceptorProvider;
  }

  @Override
  public OkHttpClientProviderImpl get() {
    // Providers are resolved in constructor-argument order: the cache first, then the base-URL
    // interceptor, then the changeable interceptor.
    return newInstance(cacheProvider.get(), baseUrlInterceptorProvider.get(), changeableBaseUrlInterceptorProvider.get());
  }

  public static OkHttpClientProviderImpl_Factory create(
      Provider<AppCache> cacheProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<ChangeableBaseUrlInterceptor> changeableBaseUrlInterceptorProvider) {
    return new OkHttpClientProviderImpl_Factory(cacheProvider, baseUrlInterceptorProvider, changeableBaseUrlInterceptorProvider);
  }

  /**
   * Skips the providers so that callers already holding the three objects can build the instance
   * directly.
   */
  public static OkHttpClientProviderImpl newInstance(AppCache cache,
      BaseUrlInterceptor baseUrlInterceptor, ChangeableBaseUrlInterceptor changeableBaseUrlInterceptor) {
    return new OkHttpClientProviderImpl(cache, baseUrlInterceptor, changeableBaseUrlInterceptor);
  }
}
