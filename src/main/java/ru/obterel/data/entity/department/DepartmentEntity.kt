/*
 * Gson-mapped department with an id, a title and an inventory-type list that may be absent;
 * DepartmentsEntityMapper turns a missing list into an empty one.
 */
package ru.obterel.data.entity.department

import com.google.gson.annotations.SerializedName

import ru.obterel.data.entity.inventory.InventoryTypeEntity

data class DepartmentEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("inventory_types") val inventoryTypes: List<InventoryTypeEntity>?
)
