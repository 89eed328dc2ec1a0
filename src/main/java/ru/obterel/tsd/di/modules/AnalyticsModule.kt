/*
 * Supplies an AnalyticsUtility built from a list that holds only the Yandex reporter. Both
 * providers are unscoped, so each request makes a new utility and a new list.
 */
package ru.obterel.tsd.di.modules

import dagger.Module
import dagger.Provides
import ru.obterel.analytics.yandexappmetrica.YandexAnalyticsReporter
import ru.obterel.analyticscore.base.AnalyticsReporter
import ru.obterel.analyticscore.base.AnalyticsUtility

@Module
class AnalyticsModule {
    @Provides
    fun provideAnalytics(
        reporters: List<AnalyticsReporter>
    ) =
        AnalyticsUtility(reporters)


    @Provides
    fun provideReporters(
        yandexAnalyticsReporter: YandexAnalyticsReporter
    ): List<AnalyticsReporter> = listOf(yandexAnalyticsReporter)
}
