/*
 * Room reads an inventory with its storages matched by inventoryId, and each storage comes nested
 * with its own products.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Embedded
import androidx.room.Relation

class InventoryWithStorages(
    @Embedded
    val inventory: InventoryDbModel,
    @Relation(
        entity = InventoryStorageDbModel::class,
        parentColumn = "inventoryId",
        entityColumn = "inventoryId"
    )
    val storages: List<InventoryStorageWithProducts>
)
