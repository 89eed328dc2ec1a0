package config

import ru.obterel.data.repository.config.Config

/**
 * Partner configuration, taken from Java system properties so that runs and tests point it at
 * this machine: tsd.config.baseUrl, tsd.config.partnerId, tsd.config.enabled.
 */
object ConfigImpl : Config {
    override val baseUrl: String?
        get() = System.getProperty("tsd.config.baseUrl", "http://localhost:8080/config/")
    override val partnerId: String?
        get() = System.getProperty("tsd.config.partnerId", "tsd")
    override val isEnabled: Boolean
        get() = System.getProperty("tsd.config.enabled", "true").toBoolean()
}
