/*
 * An order's status as one string, compared by value as a data class.
 */
package ru.obterel.domain.model.order

data class OrderStatus(val status: String)
