package ru.obterel.data.db.inventory.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.obterel.domain.model.inventory.InventoryType

@Entity(tableName = "inventories")
data class InventoryDbModel(
    @PrimaryKey
    val inventoryId: Int,
    val type: InventoryType
)
