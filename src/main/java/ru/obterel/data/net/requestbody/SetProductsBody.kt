/*
 * Gson request body for reporting inventory counts: it sends an inventory id and a list of
 * ProductBody entries, nested as a JSON array under products.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SetProductsBody(
    @SerializedName("inventory_id")
    private val inventoryId: Int,
    @SerializedName("products")
    private val products: List<ProductBody>,
) {
    /**
     * Each entry holds a product id and an optional storage, amount and time; the amount also goes
     * as text under inventory_amount_string.
     */
    data class ProductBody(
        @SerializedName("product_id")
        private val id: Int,
        @SerializedName("storage_id")
        private val storageId: Int?,
        @SerializedName("inventory_amount")
        private val amount: Float?,
        @SerializedName("inventory_amount_string")
        private val formula: String?,
        @SerializedName("inventory_time")
        private val time: Date?
    )
}
