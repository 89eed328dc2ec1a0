/*
 * Gson request body pairing a scanned barcode with the waybill it is checked against.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class CheckProductBarCodeBody(
    @SerializedName("barcode") private val barcode: String,
    @SerializedName("waybill_id") private val waybillId: String
)
