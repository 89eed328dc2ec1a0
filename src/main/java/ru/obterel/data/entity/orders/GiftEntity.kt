/*
 * Gson model of a gift: its id, title, count and group label.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

data class GiftEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("count") val count: Int,
    @SerializedName("group") val group: String
)
