/*
 * Supply request record whose delivery date, contractor name and sum may be null.
 */
package ru.obterel.domain.model.waybill

import java.util.Date

data class SupplyRequest(
        val id: Int,
        val date: Date,
        val deliveryDate: Date?,
        val contractorId: String,
        val contractorName: String?,
        val sum: Float?
) {
    /**
     * Declared in the body, so note is always empty and is left out of equals, hashCode and copy.
     */
    val note = ""
}
