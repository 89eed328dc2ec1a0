/*
 * Declares the inventory operations a data store offers, each as an RxJava Single that emits once
 * or fails. RemoteInventoryDataStoreImpl serves them from RestApi.
 */
package ru.obterel.data.repository.inventory

import io.reactivex.Single
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct

interface RemoteInventoryDataStore {
    fun getInventories(): Single<List<Inventory>>
    fun getInventory(inventoryId: Int): Single<Inventory>
    fun createInventory(zoneId: Int): Single<Inventory>
    /**
     * Storages come back wrapped in an Inventory rather than as a list.
     */
    fun getStorages(inventoryId: Int): Single<Inventory>
    fun lockStorage(inventoryId: Int, storageId: Int): Single<List<InventoryProduct>>
    fun unlockStorage(inventoryId: Int, storageId: Int): Single<Boolean>
    fun setProducts(inventoryId: Int, products: List<InventoryProduct>): Single<Boolean>
    fun save(inventoryId: Int): Single<Boolean>
}
