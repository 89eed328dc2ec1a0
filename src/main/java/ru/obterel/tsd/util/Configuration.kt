package ru.obterel.tsd.util

/**
 * Flavour switches of the app, read from Java system properties the way config.ConfigImpl reads
 * its own: tsd.takeOutEnabled (take-out to hall in the task menu instead of markdown and discount)
 * and tsd.preventExcessiveTabs (hides the ORDERS and SCAN tabs). Both are off by default.
 */
object Configuration {

    fun isTakeOutEnabled(): Boolean = System.getProperty("tsd.takeOutEnabled", "false").toBoolean()

    val preventExcessiveTabs: Boolean
        get() = System.getProperty("tsd.preventExcessiveTabs", "false").toBoolean()
}
