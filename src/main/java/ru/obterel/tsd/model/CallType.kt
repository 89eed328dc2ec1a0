package ru.obterel.tsd.model

/**
 * How a customer's phone is contacted: the dialer or a messenger.
 */
enum class CallType {
    Phone,
    WhatsApp,
    Viber
}
