/*
 * Gson model of a suggested product. The JSON key photo is read into imageUrl, and step is read as
 * a float.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

data class SuggestEntity(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("photo") val imageUrl: String?,
    @SerializedName("uncountable") val uncountable: Boolean,
    @SerializedName("step") val step: Float
)
