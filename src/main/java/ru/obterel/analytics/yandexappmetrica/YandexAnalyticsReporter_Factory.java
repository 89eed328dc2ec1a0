/*
 * Dagger factory that builds the analytics reporter from a Context provider; get() asks the
 * provider for a Context on each call, while create() and newInstance() let injection code build
 * the factory or the reporter directly.
 */
package ru.obterel.analytics.yandexappmetrica;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YandexAnalyticsReporter_Factory implements Factory<YandexAnalyticsReporter> {
  private final Provider<Context> contextProvider;

  public YandexAnalyticsReporter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexAnalyticsReporter get() {
    return new YandexAnalyticsReporter(contextProvider.get());
  }

  public static YandexAnalyticsReporter_Factory create(Provider<Context> contextProvider) {
    return new YandexAnalyticsReporter_Factory(contextProvider);
  }

  /** Proxies {@link YandexAnalyticsReporter#YandexAnalyticsReporter(Context)}. */
  public static YandexAnalyticsReporter newInstance(Context context) {
    return new YandexAnalyticsReporter(context);
  }
}
