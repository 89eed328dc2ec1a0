/*
 * Gson request body that adds catalogue items to an order: the order id goes out under order and
 * the items under nomenclatures.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

data class OrderAddProductsBody(
    @SerializedName("order")
    private val orderId: Int,
    @SerializedName("nomenclatures")
    private val nomenclatures: List<Nomenclature>
) {
    /**
     * Each entry sends a product id under id, together with its count.
     */
    data class Nomenclature(
        @SerializedName("id")
        private val productId: Int,
        @SerializedName("count")
        private val count: Float
    )
}
