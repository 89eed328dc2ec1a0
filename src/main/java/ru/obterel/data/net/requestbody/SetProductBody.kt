/*
 * Gson request body for one product in an inventory, with both a main product id and a product id.
 * The amount, its text form held as formula, and the count time may each be null.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SetProductBody(
    @SerializedName("inventory_id") private val inventoryId: Int,
    @SerializedName("main_product_id") private val mainProductId: Int,
    @SerializedName("product_id") private val productId: Int,
    @SerializedName("inventory_amount") private val amount: Float?,
    @SerializedName("inventory_amount_string") private val formula: String?,
    @SerializedName("inventory_time") private val time: Date?
)
