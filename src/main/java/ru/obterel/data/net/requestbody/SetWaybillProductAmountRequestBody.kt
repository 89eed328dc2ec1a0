/*
 * Gson request body that sends a waybill id, held as a String unlike the other ids here, together
 * with the waybill products whose amounts are being set.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.WaybillProductEntity

data class SetWaybillProductAmountRequestBody(
    @SerializedName("waybill_id") private val waybillId: String,
    @SerializedName("products") private val products: List<WaybillProductEntity>
)
