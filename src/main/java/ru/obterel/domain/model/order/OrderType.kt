/*
 * Values of Order.deliverType; Order also keeps separate isSelf flags.
 */
package ru.obterel.domain.model.order

enum class OrderType {
    DELIVERY,
    DELIVERY_TAXI,
    SELF
}
