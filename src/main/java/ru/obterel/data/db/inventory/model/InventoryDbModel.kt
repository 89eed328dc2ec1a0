/*
 * Room row for one inventory, with its id as the only column.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inventories")
data class InventoryDbModel(
    @PrimaryKey
    val inventoryId: Int
)
