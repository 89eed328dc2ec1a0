/*
 * Gson mapping for one product mark, whose status text may be absent.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName

data class WaybillProductMarkEntity(
    @SerializedName("mark") val mark: String,
    @SerializedName("status") val status: String?
)
