/*
 * Gson request body for completing an order item by id, with a barcode, a count sent as cnt, a
 * marking code and a menu product id.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

class CompleteOrderRequestBody {
    @SerializedName("barcode")
    private var barcode: String? = null

    @SerializedName("cnt")
    private var count = 0f

    @SerializedName("id")
    private var id = 0

    @SerializedName("marking_code")
    private var markingCode: String? = null

    @SerializedName("menu_product_id")
    private var menuProductId = 0
}
