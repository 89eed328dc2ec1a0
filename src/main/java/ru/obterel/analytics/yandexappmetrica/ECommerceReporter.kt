/*
 * Keeps a private parameter map that starts empty and exposes no members.
 */
package ru.obterel.analytics.yandexappmetrica

class ECommerceReporter {

    private var params = mapOf<String, Any>()

}
