/*
 * Sends analytics to AppMetrica: init activates the SDK with the configured key, and each event
 * dispatched by BaseAnalyticsReporter arrives at sendEvent as a name plus arguments.
 */
package ru.obterel.analytics.yandexappmetrica

import android.app.Application
import android.content.Context
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import ru.obterel.analyticscore.base.BaseAnalyticsReporter

class YandexAnalyticsReporter(
    private val context: Context
): BaseAnalyticsReporter() {

    private val eCommerceReporter = ECommerceReporter()

    override fun sendEvent(eventName: String, args: Map<out String, Any?>) {
        // toMap gives AppMetrica a new plain Map built from the arguments.
        AppMetrica.reportEvent(eventName, args.toMap())
    }

    override fun init() {
        // The key is a setting (system property tsd.appmetrica.apiKey), read the way config.ConfigImpl reads its own.
        val appmetricaConfig = AppMetricaConfig.newConfigBuilder(System.getProperty("tsd.appmetrica.apiKey", "YOUR_APPMETRICA_API_KEY"))
            .withAppVersion("1.22.1").build()

        // The constructor's context must be the Application itself; any other Context makes init
        // throw ClassCastException.
        AppMetrica.activate((context as Application), appmetricaConfig)
    }
}
