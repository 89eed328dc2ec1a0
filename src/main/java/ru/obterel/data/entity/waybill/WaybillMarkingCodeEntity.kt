/*
 * Pairs a marking code with its amount, read from JSON by Gson.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

data class WaybillMarkingCodeEntity(
    @SerializedName("marking_code")
    val markingCode: String,
    @SerializedName("amount")
    val amount: Float
)
