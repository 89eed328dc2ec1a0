/*
 * Settings ConfigRestApiImpl reads: base URL, partner id and an enable switch.
 */
package ru.obterel.data.repository.config

interface Config {
    val baseUrl: String?
    val partnerId: String?
    val isEnabled: Boolean
}
