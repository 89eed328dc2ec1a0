/*
 * Gson model of a storage. The JSON key title fills name, and products may be null.
 */
package ru.obterel.data.entity.inventory

import com.google.gson.annotations.SerializedName

data class StorageEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val name: String,
    @SerializedName("products") val products: List<InventoryProductEntity>?
)
