/*
 * Fans each call out to every reporter in list order; an empty list does nothing, and an exception
 * from one reporter stops those after it.
 */
package ru.obterel.analyticscore.base

class AnalyticsUtility(
    private val reporters: List<AnalyticsReporter>
): AnalyticsReporter {

    override fun reportScreen(screen: String?) {
        reporters.forEach { it.reportScreen(screen) }
    }

    override fun reportEvent(event: AnalyticEvent) {
        reporters.forEach { it.reportEvent(event) }
    }

    override fun init() {
        reporters.forEach { it.init() }
    }

    companion object

}
