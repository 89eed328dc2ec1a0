package ru.obterel.data.entity.inventory.mapper

import javax.inject.Singleton
import ru.obterel.data.entity.inventory.StorageEntity
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

@Singleton
class StorageEntityMapper(private val productMapper: InventoryProductEntityMapper) {

    fun toStorage(entity: StorageEntity) = Storage(id = entity.id, name = entity.name)

    /** A product without its own storage id belongs to the storage it came in. */
    fun toProducts(entity: StorageEntity): List<InventoryProduct> =
        entity.products.orEmpty().map { productMapper.toProduct(it, entity.id) }
}
