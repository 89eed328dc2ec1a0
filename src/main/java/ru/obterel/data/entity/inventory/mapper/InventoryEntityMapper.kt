package ru.obterel.data.entity.inventory.mapper

import javax.inject.Singleton
import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.domain.model.inventory.Inventory

@Singleton
class InventoryEntityMapper(private val storageMapper: StorageEntityMapper) {

    /** The products of all storages are gathered into one list, each keeping its storage id. */
    fun toInventory(entity: InventoryEntity) = Inventory(
        id = entity.id,
        storages = entity.storages.orEmpty().map(storageMapper::toStorage),
        products = entity.storages.orEmpty().flatMap(storageMapper::toProducts)
    )

    fun toInventories(entities: List<InventoryEntity>) = entities.map(::toInventory)
}
