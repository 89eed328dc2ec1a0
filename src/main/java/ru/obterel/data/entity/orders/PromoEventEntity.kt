/*
 * Gson model of a promotion with its title, the gifts it offers and an allowed quantity. The id
 * may be absent.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

data class PromoEventEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String,
    @SerializedName("gifts") val gifts: List<GiftEntity>,
    @SerializedName("allowed_quantity") val allowedQuantity: Int
)
