/*
 * Gson request body with a waybill id and a list of file ids, either of which may be null.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SaveWaybillRequestBody(
    @SerializedName("waybill_id") private val waybillId: String?,
    @SerializedName("file_ids") private val files: List<Int>?
)
