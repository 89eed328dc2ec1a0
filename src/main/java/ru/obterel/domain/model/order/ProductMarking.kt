/*
 * A product marking code as one string, compared by value.
 */
package ru.obterel.domain.model.order

data class ProductMarking(val code: String)
