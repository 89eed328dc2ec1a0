/*
 * Turns one injected reporter into the List<AnalyticsReporter> binding consumed by
 * AnalyticsModule_ProvideAnalyticsFactory, by handing that reporter to the module's
 * provideReporters. Each get() takes a reporter from its provider and builds the list again, with
 * no caching.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.obterel.analytics.yandexappmetrica.YandexAnalyticsReporter;
import ru.obterel.analyticscore.base.AnalyticsReporter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideReportersFactory implements Factory<List<AnalyticsReporter>> {
  private final AnalyticsModule module;

  private final Provider<YandexAnalyticsReporter> yandexReporterProvider;

  public AnalyticsModule_ProvideReportersFactory(AnalyticsModule module,
      Provider<YandexAnalyticsReporter> yandexReporterProvider) {
    this.module = module;
    this.yandexReporterProvider = yandexReporterProvider;
  }

  @Override
  public List<AnalyticsReporter> get() {
    // The reporter is resolved first, so a failure while creating it surfaces from this get()
    // before the module is called.
    return provideReporters(module, yandexReporterProvider.get());
  }

  public static AnalyticsModule_ProvideReportersFactory create(AnalyticsModule module,
      Provider<YandexAnalyticsReporter> yandexReporterProvider) {
    return new AnalyticsModule_ProvideReportersFactory(module, yandexReporterProvider);
  }

  public static List provideReporters(AnalyticsModule instance,
      YandexAnalyticsReporter yandexReporter) {
    // Only null is rejected: an empty list passes checkNotNullFromProvides unchanged and reaches
    // the analytics factory as is.
    return Preconditions.checkNotNullFromProvides(instance.provideReporters(yandexReporter));
  }
}
