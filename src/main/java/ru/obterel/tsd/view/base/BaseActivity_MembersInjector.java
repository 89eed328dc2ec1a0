/*
 * Sets the four shared fields of a BaseActivity: app cache, Cicerone Router, NavigatorHolder and
 * Session. injectMembers reads each provider once per call and routes the values through static
 * writers that assign the fields directly.
 */
package ru.obterel.tsd.view.base;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Session> sessionProvider;

  public BaseActivity_MembersInjector(Provider<AppCache> appCacheProvider,
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Session> sessionProvider) {
    this.appCacheProvider = appCacheProvider;
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Assignment order is cache, router, holder, session. If one provider throws, the fields after
    // it stay unset.
    injectAppCache(instance, appCacheProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectAppCache(BaseActivity instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectRouter(BaseActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigatorHolder(BaseActivity instance,
      NavigatorHolder navigatorHolder) {
    // The NavigatorHolder is stored in the activity's holder field.
    instance.holder = navigatorHolder;
  }

  public static void injectSession(BaseActivity instance, Session session) {
    instance.session = session;
  }
}
