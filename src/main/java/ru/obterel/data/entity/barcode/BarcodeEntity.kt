/*
 * Gson model of one barcode rule. template and weight_scale are non-null, while prefix,
 * is_start_only, min_length and is_marking_code stay null when the server omits them.
 */
package ru.obterel.data.entity.barcode

import com.google.gson.annotations.SerializedName

data class BarcodeEntity(
    @SerializedName("template") val template: String,
    @SerializedName("prefix") val prefix: Float?,
    @SerializedName("is_start_only") val isStartOnly: Boolean?,
    @SerializedName("min_length") val minLength: Int?,
    @SerializedName("is_marking_code") val isMarkingCode: Boolean?,
    @SerializedName("weight_scale") val weightScale: Int
)
