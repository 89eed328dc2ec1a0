/*
 * Gson model of a write-off reason. A missing is_editable leaves isEditable null.
 */
package ru.obterel.data.entity.writeoff

import com.google.gson.annotations.SerializedName

data class WriteOffReasonEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("is_editable") val isEditable: Boolean?
)
