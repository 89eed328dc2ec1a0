/*
 * Builds an AnalyticsUtility by passing the reporter list from reportersProvider to the module's
 * provideAnalytics. Nothing is cached here, so every get() fetches a list and asks the module for
 * a new result; any sharing must come from a wrapper around this factory.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsReporter;
import ru.obterel.analyticscore.base.AnalyticsUtility;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<AnalyticsUtility> {
  private final AnalyticsModule module;

  private final Provider<List<AnalyticsReporter>> reportersProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<List<AnalyticsReporter>> reportersProvider) {
    this.module = module;
    this.reportersProvider = reportersProvider;
  }

  @Override
  public AnalyticsUtility get() {
    // The reporter list is fetched at each get() rather than at construction, so the list provider
    // is consulted only when an AnalyticsUtility is actually requested.
    return provideAnalytics(module, reportersProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<List<AnalyticsReporter>> reportersProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, reportersProvider);
  }

  public static AnalyticsUtility provideAnalytics(AnalyticsModule instance,
      List<AnalyticsReporter> reporters) {
    // A null from the module fails with NullPointerException before it can reach an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(reporters));
  }
}
