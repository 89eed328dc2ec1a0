/*
 * Maps inventory storages between the domain Storage and the Room storage-with-products row,
 * passing each product through InventoryProductDbMapper.
 */
package ru.obterel.data.db.inventory.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel
import ru.obterel.data.db.inventory.model.InventoryStorageWithProducts
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

/**
 * toDbModel fills only the storage id, the inventory id and the name, leaving parentId, typeId and
 * updatedAt null. A product whose storageId matches no storage is left out of the saved tree.
 */
@Singleton
class StorageDbMapper @Inject constructor(
    private val productDbMapper: InventoryProductDbMapper
) {

    /**
     * The storage takes the products whose storageId is its id.
     */
    fun toDbModel(inventoryId: Int, storage: Storage, products: List<InventoryProduct>) =
        InventoryStorageWithProducts(
            storage = InventoryStorageDbModel(
                storageId = storage.id,
                inventoryId = inventoryId,
                name = storage.name
            ),
            products = products.filter { it.storageId == storage.id }.map(productDbMapper::toDbModel)
        )

    /**
     * Only the id and name reach the domain Storage; parentId, typeId and updatedAt stay in the
     * row.
     */
    fun toDomain(dbModel: InventoryStorageWithProducts) =
        Storage(id = dbModel.storage.storageId, name = dbModel.storage.name)

    /**
     * Products keep their storageId, so InventoryDbMapper can flatten the products of all storages
     * into one list and still tell them apart.
     */
    fun toDomainProducts(dbModel: InventoryStorageWithProducts): List<InventoryProduct> =
        dbModel.products.map(productDbMapper::toDomain)
}
