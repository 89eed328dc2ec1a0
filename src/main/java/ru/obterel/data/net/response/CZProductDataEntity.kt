/*
 * Product payload of a barcode check: nomenclature_id is read as productId, alongside a fractional
 * amount.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class CZProductDataEntity(
    @SerializedName("nomenclature_id")
    val productId: Int,
    @SerializedName("amount")
    val amount: Float
) {
}
