/*
 * Gson model holding an order's status as a raw string.
 */
package ru.obterel.data.entity.orders

import com.google.gson.annotations.SerializedName

data class OrderStatusEntity(
    @SerializedName("status") val status: String
)
