/*
 * Waybill carrying its products, photos, type and marking codes.
 */
package ru.obterel.domain.model.waybill

import java.util.Date

data class Waybill(
        val id: String,
        val date: Date,
        val contractor: String,
        val readOnly: Boolean,
        val products: List<WaybillProduct>,
        val photos: List<*>,
        val type: Type,
        val markingCodes: MarkingCodes
) {

    val hasUnscannedCodes: Boolean

    /**
     * The format "%s" returns the contractor text unchanged.
     */
    val contractorText: String
        get() = String.format("%s", contractor)

    init {
        // Read once at construction from the marking codes, and left out of equals and copy.
        hasUnscannedCodes = markingCodes.hasUnscannedCodes
    }

    enum class Type { INTERNAL, USUAL }
}
