/*
 * Immutable pair of a title and a fractional count, compared by value.
 */
package ru.obterel.tsd.model

data class ComboItemUIModel(
    val title: String,
    val count: Float
)
