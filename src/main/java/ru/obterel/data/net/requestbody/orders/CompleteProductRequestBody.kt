/*
 * Gson request body that completes a product by id, with a count sent as cnt, an optional barcode
 * and a menu product id.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

class CompleteProductRequestBody(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("cnt")
    private val cnt: Float,
    @SerializedName("barcode")
    private val barcode: String?,
    @SerializedName("menu_product_id")
    private val menuProductId: Int
)
