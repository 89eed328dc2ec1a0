/*
 * Builds SocketService objects for Dagger from two providers, one for the AppCache and one for the
 * SocketClient. Each get call pulls one value from each provider and passes both to the
 * SocketService constructor.
 */
package ru.obterel.data.socket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;

public final class SocketService_Factory implements Factory<SocketService> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<SocketClient> socketProvider;

  public SocketService_Factory(Provider<AppCache> cacheProvider,
      Provider<SocketClient> socketProvider) {
    this.cacheProvider = cacheProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketService get() {
    // Each provider's own scope decides whether repeated calls return shared or fresh objects.
    return newInstance(cacheProvider.get(), socketProvider.get());
  }

  /**
   * Each call returns a new factory.
   */
  public static SocketService_Factory create(Provider<AppCache> cacheProvider,
      Provider<SocketClient> socketProvider) {
    return new SocketService_Factory(cacheProvider, socketProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static SocketService newInstance(AppCache cache, SocketClient socket) {
    return new SocketService(cache, socket);
  }
}
