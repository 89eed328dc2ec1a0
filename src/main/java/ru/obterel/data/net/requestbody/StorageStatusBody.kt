/*
 * Gson request body pairing an inventory id with a storage id.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class StorageStatusBody(
    @SerializedName("inventory_id") private val inventoryId: Int,
    @SerializedName("storage_id") private val storageId: Int
)
