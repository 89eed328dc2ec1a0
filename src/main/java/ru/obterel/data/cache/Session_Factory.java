/*
 * Supplies Session instances to Dagger: get asks the stored AppCache provider for a cache on each
 * call, while newInstance builds a Session from a cache the caller already holds.
 */
package ru.obterel.data.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Session_Factory implements Factory<Session> {
  private final Provider<AppCache> cacheProvider;

  public Session_Factory(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Session get() {
    return new Session(cacheProvider.get());
  }

  public static Session_Factory create(Provider<AppCache> cacheProvider) {
    return new Session_Factory(cacheProvider);
  }

  /** Proxies {@link Session#Session(AppCache)}. */
  public static Session newInstance(AppCache cache) {
    return new Session(cache);
  }
}
