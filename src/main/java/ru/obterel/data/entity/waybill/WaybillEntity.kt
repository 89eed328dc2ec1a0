package ru.obterel.data.entity.waybill

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.obterel.data.entity.FileEntity

/**
 * marking_codes is keyed by product id.
 */
data class WaybillEntity(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: Date,
    @SerializedName("contractor") val contractor: String,
    @SerializedName("read_only") val readOnly: Boolean?,
    @SerializedName("products") val products: List<WaybillProductFullEntity>?,
    @SerializedName("photos") val photos: List<FileEntity>?,
    @SerializedName("marking_codes") val markingCodes: Map<String, MarkingCodesEntity>?
)
