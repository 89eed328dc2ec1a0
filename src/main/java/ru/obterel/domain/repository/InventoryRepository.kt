/*
 * Declares the inventory data contract: creating, loading, finding, saving, locking storages,
 * closing and removing inventories, mostly as RxJava Single results that emit one value or an
 * error. The two Subjects, inventoryChanges and productChanges, can both receive and re-emit
 * changed inventories and products to their subscribers. Several results are typed Single<out
 * Any>, so callers get no fixed element type from this contract. updateProductAmount and
 * updateInventoryProduct return nothing, so no completion or failure comes back from them through
 * a stream.
 */
package ru.obterel.domain.repository

import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.Subject

import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct

interface InventoryRepository {

    val openInventories: Single<out Any>

    val inventoryWithStorages: Single<Inventory>

    val inventories: Single<List<Inventory>>

    val countsSent: Single<Boolean>

    val inventoryChanges: Subject<Inventory>

    val productChanges: Subject<InventoryProduct>

    fun unlockStorage(storageId: Int): Single<Boolean>

    fun lockStorage(id: Int): Single<List<InventoryProduct>>

    fun loadInventory(id: Int): Single<Inventory>

    fun findInventory(barcode: String): Single<List<InventoryProduct>>

    fun saveInventory(inventory: Inventory): Single<Boolean>

    fun saveInventoryProduct(product: InventoryProduct): Single<Boolean>

    fun saveInventoryProducts(products: List<InventoryProduct>): Single<Boolean>

    fun updateProductAmount(inventoryId: Int, productId: Int, amount: String?)

    fun removeInventory(inventoryId: Int): Single<out Any>

    fun getCurrentInventory(): Single<Inventory>

    fun getInventoryStatus(): Single<out Any>

    fun closeInventory(inventoryId: Int): Single<Boolean>

    fun getInventoryProduct(inventoryId: Int, productId: Int): Single<InventoryProduct>

    fun updateInventoryProduct(inventoryId: Int, productId: Int, title: String?)

    fun subscribeChanges(subscriber: Observer<*>)

    fun createInventory(zoneId: Int): Single<Inventory>

    fun clear(): Single<Boolean>
}
