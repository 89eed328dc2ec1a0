/*
 * Holds the remaining Float amount of one nomenclature item, with its id and title.
 */
package ru.obterel.domain.model.hall

data class RemainsModel(
    val nomenclatureId: Int,
    val nomenclatureTitle: String,
    val amount: Float
)
