/*
 * Payload of an Egais check: a product id read from nomenclature_id, an optional code string and a
 * fractional amount.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class EgaisDataEntity (
    @SerializedName("nomenclature_id")
    val productId: Int,
    @SerializedName("code")
    val code: String?,
    @SerializedName("amount")
    val amount: Float
)
