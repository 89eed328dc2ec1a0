/*
 * Fills the three base fields of a BaseFragment: AppCache, Device and AnalyticsUtility. The
 * constructor keeps a provider for each. Each injectMembers call reads all three and stores them
 * through static writers that assign the fields directly.
 */
package ru.obterel.tsd.view.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.data.cache.AppCache;
import ru.obterel.tsd.device.Device;

@DaggerGenerated
@QualifierMetadata
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AnalyticsUtility> utilityProvider;

  public BaseFragment_MembersInjector(Provider<AppCache> appCacheProvider,
      Provider<Device> deviceProvider, Provider<AnalyticsUtility> utilityProvider) {
    this.appCacheProvider = appCacheProvider;
    this.deviceProvider = deviceProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Values are fetched in the order cache, device, utility. A throwing provider leaves the
    // earlier fields set and the later ones empty.
    injectAppCache(instance, appCacheProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  public static void injectAppCache(BaseFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectDevice(BaseFragment instance, Device device) {
    instance.device = device;
  }

  /**
   * Assigns the analytics object without a null check.
   */
  public static void injectUtility(BaseFragment instance, AnalyticsUtility utility) {
    instance.utility = utility;
  }
}
