/*
 * Room pairs each storage row with the product rows whose storageId equals its own.
 */
package ru.obterel.data.db.inventory.model

import androidx.room.Embedded
import androidx.room.Relation

class InventoryStorageWithProducts(
    @Embedded
    val storage: InventoryStorageDbModel,
    @Relation(parentColumn = "storageId", entityColumn = "storageId")
    val products: List<InventoryProductDbModel>
)
