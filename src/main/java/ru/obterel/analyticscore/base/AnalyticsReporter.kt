/*
 * Contract each analytics backend implements: screen views, named events and setup.
 */
package ru.obterel.analyticscore.base

interface AnalyticsReporter {
    fun reportScreen(screen: String?)
    fun reportEvent(event: AnalyticEvent)
    fun init()
}
