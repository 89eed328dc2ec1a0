/*
 * Gson request body that saves an order's gifts; the Int-to-Int map becomes a JSON object with
 * string keys, so an entry of 5 to 2 becomes {"5":2}.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

data class OrderSaveGiftsBody(
    @SerializedName("order")
    private val orderId: Int,
    @SerializedName("gifts")
    private val gifts: Map<Int, Int>
)
