/*
 * Converts between the domain Inventory and the Room tree InventoryWithStorages and hands each
 * storage to StorageDbMapper. Going to the database, the inventory's flat product list is split
 * among its storages; coming back, the storages become domain storages and all their products are
 * flattened into one list.
 */
package ru.obterel.data.db.inventory.mapper

import javax.inject.Inject
import ru.obterel.data.db.inventory.model.InventoryDbModel
import ru.obterel.data.db.inventory.model.InventoryWithStorages
import ru.obterel.domain.model.inventory.Inventory

class InventoryDbMapper @Inject constructor(
    private val storageDbMapper: StorageDbMapper
) {

    fun toDbModel(inventory: Inventory) = InventoryWithStorages(
        inventory = InventoryDbModel(inventoryId = inventory.id),
        storages = inventory.storages.map { storageDbMapper.toDbModel(inventory.id, it, inventory.products) }
    )

    fun toDomain(dbModel: InventoryWithStorages) = Inventory(
        id = dbModel.inventory.inventoryId,
        storages = dbModel.storages.map(storageDbMapper::toDomain),
        products = dbModel.storages.flatMap(storageDbMapper::toDomainProducts)
    )

    fun toDomainList(dbModels: List<InventoryWithStorages>) = dbModels.map(::toDomain)
}
