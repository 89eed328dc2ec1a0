/*
 * Gson request body that changes one order product, identified by id: it sends a new count as cnt,
 * plus a nullable discount quantity, promo cancel and inventory flags, a storage id and the
 * marking codes to remove.
 */
package ru.obterel.data.net.requestbody.orders

import com.google.gson.annotations.SerializedName

data class OrderChangeProductBody(
    @SerializedName("id") private val orderProductId: Int,
    @SerializedName("cnt") private val count: Float,
    @SerializedName("discount_quantity") private val discountQuantity: Float?,
    @SerializedName("cancel_promoevent") private val cancelPromoEvent: Boolean?,
    @SerializedName("set_inventory") private val setInventory: Boolean?,
    @SerializedName("storage") private val storageId: Int?,
    @SerializedName("remove_marking_codes") private val removeMarkingCodes: List<String>?
)
