/*
 * Gson request body naming the inventory to save by its id.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SaveInventoryBody(
    @SerializedName("inventory_id") private val inventoryId: Int
)
