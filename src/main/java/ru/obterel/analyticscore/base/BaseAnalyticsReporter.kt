/*
 * Turns calls into a name and argument map for sendEvent: screen views become SCREEN_VIEW with a
 * screen_name that may be null, and plain events carry no arguments.
 */
package ru.obterel.analyticscore.base

abstract class BaseAnalyticsReporter: AnalyticsReporter {

    override fun reportScreen(screen: String?) {
        val args = mapOf("screen_name" to screen)
        dispatchEvent(AnalyticEvent.SCREEN_VIEW.getEventName(), args)
    }

    override fun reportEvent(event: AnalyticEvent) {
        dispatchEvent(event.getEventName())
    }

    protected open fun dispatchEvent(eventName: String, args: Map<String, Any?> = mutableMapOf()) {
        sendEvent(eventName, args)
    }

    abstract fun sendEvent(eventName: String, args: Map<out String, Any?>)

}
