/*
 * Gson mapping for one write-off line. It carries the product and optional row ids, the reason,
 * the time, and the amount both as a mutable number and as entered text.
 */
package ru.obterel.data.entity.writeoff

import com.google.gson.annotations.SerializedName

import java.util.Date

data class WriteOffProductEntity(
    @SerializedName("id") val productId: Int,
    @SerializedName("row_id") val suId: Int?,
    @SerializedName("reason_id") val reasonId: Int,
    @SerializedName("write_off_amount") var amount: Float?,
    @SerializedName("write_off_time") val date: Date,
    @SerializedName("write_off_amount_string") val formula: String?
)
