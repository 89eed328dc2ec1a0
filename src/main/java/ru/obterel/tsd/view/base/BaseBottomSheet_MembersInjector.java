/*
 * Gives a BaseBottomSheet a Cicerone Router and an AnalyticsUtility. On each injectMembers call it
 * reads the router provider first, then the analytics provider, and writes each value into the
 * sheet through a static writer.
 */
package ru.obterel.tsd.view.base;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;

@DaggerGenerated
@QualifierMetadata
public final class BaseBottomSheet_MembersInjector implements MembersInjector<BaseBottomSheet> {
  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  public BaseBottomSheet_MembersInjector(Provider<Router> routerProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    this.routerProvider = routerProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
  }

  @Override
  public void injectMembers(BaseBottomSheet instance) {
    injectRouter(instance, routerProvider.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
  }

  public static void injectRouter(BaseBottomSheet instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalyticsUtility(BaseBottomSheet instance,
      AnalyticsUtility analyticsUtility) {
    // The analytics object lands in the field named utility, not analyticsUtility.
    instance.utility = analyticsUtility;
  }
}
