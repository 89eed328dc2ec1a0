/*
 * Gson model of an inventory type: its id and title.
 */
package ru.obterel.data.entity.inventory

import com.google.gson.annotations.SerializedName

data class InventoryTypeEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
