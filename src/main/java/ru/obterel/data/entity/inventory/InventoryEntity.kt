/*
 * Gson model of an inventory. Only id is non-null, and InventoryEntityMapper reads a null storages
 * list as empty.
 */
package ru.obterel.data.entity.inventory

import com.google.gson.annotations.SerializedName
import java.util.Date

data class InventoryEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("date") val date: Date?,
    @SerializedName("department_id") val departmentId: Int?,
    @SerializedName("storages") val storages: List<StorageEntity>?
)
