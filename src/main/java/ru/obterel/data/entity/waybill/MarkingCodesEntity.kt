/*
 * Gson model of one product's marking codes, split into individual codes grouped as domain
 * GroupCode values, pack codes and transport codes. Each list may be absent.
 */
package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName
import ru.obterel.domain.model.waybill.GroupCode

data class MarkingCodesEntity(
    @SerializedName("individual_codes") val individualCodes: List<GroupCode>?,
    @SerializedName("pack_codes") val packCodes: List<String>?,
    @SerializedName("transport_codes") val transportCodes: List<String>?
)
