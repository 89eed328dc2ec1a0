/*
 * Supplies RestApiImpl instances to Dagger by combining an AppCache, a Session and an
 * OkHttpClient. The factory keeps one provider per dependency and resolves all three on every get
 * call, whereas newInstance takes ready-made values; create is the static way to build the
 * factory.
 */
package ru.obterel.data.net;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;

public final class RestApiImpl_Factory implements Factory<RestApiImpl> {
  private final Provider<AppCache> cacheProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestApiImpl_Factory(
      Provider<AppCache> cacheProvider,
      Provider<Session> sessionProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestApiImpl get() {
    // Each call builds a new RestApiImpl and queries the three providers in constructor order, so
    // whether the dependencies are shared depends on how those providers are scoped.
    return new RestApiImpl(cacheProvider.get(), sessionProvider.get(), okHttpClientProvider.get());
  }

  public static RestApiImpl_Factory create(
      Provider<AppCache> cacheProvider,
      Provider<Session> sessionProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestApiImpl_Factory(cacheProvider, sessionProvider, okHttpClientProvider);
  }

  /** Proxies {@link RestApiImpl#RestApiImpl(AppCache, Session, OkHttpClient)}. */
  public static RestApiImpl newInstance(
      AppCache cache, Session session, OkHttpClient okHttpClient) {
    return new RestApiImpl(cache, session, okHttpClient);
  }
}
