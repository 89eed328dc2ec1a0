/*
 * Gson model of a user task with optional details: a description, whether a photo is required, and
 * the buttons to show with their actions.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

/**
 * type is "order" (assembly of order orderId) or "scheduled".
 */
data class UserTaskEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("order_id") val orderId: Int?,
    @SerializedName("info") val info: InfoEntity?
) {
    /**
     * Every field here may be null. UserTaskEntityMapper turns a missing value into empty text,
     * false or an empty list.
     */
    data class InfoEntity(
        @SerializedName("description") val description: String?,
        @SerializedName("photo_required") val photoRequired: Boolean?,
        @SerializedName("buttons") val buttons: List<ButtonEntity>?
    )

    /**
     * title and action are declared non-null, while color may be absent.
     */
    data class ButtonEntity(
        @SerializedName("title") val title: String,
        @SerializedName("color") val color: String?,
        @SerializedName("action") val action: String
    )
}
