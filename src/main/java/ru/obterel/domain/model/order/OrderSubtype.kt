/*
 * Four subtype values, held in Order.subtype next to deliverType.
 */
package ru.obterel.domain.model.order

enum class OrderSubtype {
    CAR,
    CARRIAGE,
    ANOTHER,
    EMPTY
}
