package ru.obterel.domain.repository

import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.Subject

import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct

interface InventoryRepository {

    val openInventories: Single<out Any>

    val inventoryDrafts: Single<out Any>

    val inventories: Single<out Any>

    val inventoryHistory: Single<out Any>

    /**
     * These are Subjects, so any holder of this interface can both emit and subscribe.
     */
    val inventoryChanges: Subject<out Any>

    val productChanges: Subject<out Any>

    fun loadInventoryItems(inventoryId: Int): Single<out Any>

    fun loadInventoryProducts(id: Int): Single<out Any>

    fun loadInventory(id: Int): Single<out Any>

    fun findInventory(barcode: String): Single<out Any>

    fun saveInventory(inventory: Inventory): Single<out Any>

    fun saveInventoryProduct(product: InventoryProduct): Single<out Any>

    fun saveInventoryProducts(products: List<InventoryProduct>): Single<out Any>

    /**
     * Returns nothing, unlike the save calls, and takes the amount as a nullable String, not a
     * number.
     */
    fun updateProductAmount(inventoryId: Int, productId: Int, amount: String?)

    fun removeInventory(inventoryId: Int): Single<out Any>

    fun getCurrentInventory(): Single<out Any>

    fun getInventoryStatus(): Single<out Any>

    fun closeInventory(inventoryId: Int): Single<out Any>

    fun getInventoryProduct(inventoryId: Int, productId: Int): Single<out Any>

    fun updateInventoryProduct(inventoryId: Int, productId: Int, title: String?)

    /**
     * Observer<*> accepts any element type, so the element type is not checked here.
     */
    fun subscribeChanges(subscriber: Observer<*>)
}
