/*
 * One product line of a waybill with planned, actual and package amounts.
 */
package ru.obterel.domain.model.waybill

import ru.obterel.domain.model.Product

/**
 * Several fields are var, so changing them alters equals and hashCode.
 */
data class WaybillProduct(
        val productId: Int,
        val product: Product?,
        val planAmount: Float?,
        var factAmount: Float?,
        val packageAmount: Float?,
        var formula: String,
        var isSaved: Boolean,
        var markingCodes: List<WaybillMarkingCode>,
        var marks: List<WaybillProductMark>
)
