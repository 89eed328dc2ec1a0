/*
 * Links a marking code string to a float amount.
 */
package ru.obterel.domain.model.waybill

data class WaybillMarkingCode(
        val markingCode: String,
        val amount: Float
)
