/*
 * Serves each inventory operation with one RestApi call, then maps the response into domain models
 * inside the Single's map step. InventoryEntityMapper handles whole inventories, and
 * InventoryProductEntityMapper handles product lists in both directions. Each response is cast to
 * the expected entity, list or Boolean. A response of another type makes the cast throw, and map
 * turns that into an error on the Single.
 */
package ru.obterel.data.repository.inventory

import io.reactivex.Single
import ru.obterel.data.entity.inventory.InventoryEntity
import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.inventory.StorageEntity
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct

/**
 * Casts to List<...> cannot check element types at runtime, so a list of wrong elements passes the
 * cast and fails only when the mapper reads it.
 */
@Suppress("UNCHECKED_CAST")
class RemoteInventoryDataStoreImpl(
    private val restApi: RestApi,
    private val inventoryMapper: InventoryEntityMapper,
    private val productMapper: InventoryProductEntityMapper
) : RemoteInventoryDataStore {

    override fun getInventories(): Single<List<Inventory>> =
        restApi.getInventories().map { inventoryMapper.toInventories(it as List<InventoryEntity>) }

    override fun getInventory(inventoryId: Int): Single<Inventory> =
        restApi.getInventory(inventoryId).map { inventoryMapper.toInventory(it as InventoryEntity) }

    override fun createInventory(zoneId: Int): Single<Inventory> =
        restApi.createInventory(zoneId).map { inventoryMapper.toInventory(it as InventoryEntity) }

    /** The storages' state comes as an inventory holding only the storages and their products. */
    override fun getStorages(inventoryId: Int): Single<Inventory> =
        restApi.getStoragesStatus(inventoryId).map {
            // Only the id and the storages are filled, and the id is the one the caller passed,
            // not one read from the response.
            inventoryMapper.toInventory(InventoryEntity(inventoryId, null, null, null, it as List<StorageEntity>))
        }

    override fun lockStorage(inventoryId: Int, storageId: Int): Single<List<InventoryProduct>> =
        restApi.storageLock(inventoryId, storageId).map {
            // The mapper gets the storageId the caller locked, alongside the returned products.
            productMapper.toProducts(it as List<InventoryProductEntity>, storageId)
        }

    override fun unlockStorage(inventoryId: Int, storageId: Int): Single<Boolean> =
        restApi.storageUnlock(inventoryId, storageId).map { it as Boolean }

    override fun setProducts(inventoryId: Int, products: List<InventoryProduct>): Single<Boolean> =
        restApi.setProducts(inventoryId, products.map(productMapper::toEntity)).map { it as Boolean }

    override fun save(inventoryId: Int): Single<Boolean> = restApi.save(inventoryId).map { it as Boolean }
}
