/*
 * Room row for one storage, keyed by storageId and tied to its inventory by a foreign key.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Storages go with their inventory.
 */
@Entity(
    tableName = "inventory_storages",
    foreignKeys = [ForeignKey(
        entity = InventoryDbModel::class,
        parentColumns = ["inventoryId"],
        childColumns = ["inventoryId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("inventoryId")]
)
/**
 * storageId alone is the primary key, so one storage id cannot appear in two inventories; the
 * DAO's REPLACE insert overwrites the earlier row.
 */
data class InventoryStorageDbModel(
    @PrimaryKey
    val storageId: Int,
    val inventoryId: Int,
    val parentId: Int? = null,
    val typeId: Int? = null,
    val name: String,
    val updatedAt: Long? = null
)
