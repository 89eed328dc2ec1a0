/*
 * Gson model of a zone with its id, title, code and whether it is currently selected.
 */
package ru.obterel.data.entity.zone

import com.google.gson.annotations.SerializedName

data class ZoneEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("code") val code: String,
    @SerializedName("is_selected") val isSelected: Boolean
)
