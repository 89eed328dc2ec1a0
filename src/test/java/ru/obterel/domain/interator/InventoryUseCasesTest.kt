package ru.obterel.domain.interator

import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.obterel.domain.interator.inventory.SetNilProductsUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class InventoryUseCasesTest {

    /**
     * Null until the use case saves something; a null here at the end means saveInventoryProducts
     * was never called.
     */
    private var saved: List<InventoryProduct>? = null

    private val inventory = object : InventoryRepository {
        override val openInventories: Single<out Any> get() = TODO()
        override val inventoryWithStorages: Single<Inventory> get() = TODO()
        override val inventories: Single<List<Inventory>> get() = TODO()
        override val countsSent: Single<Boolean> get() = TODO()
        override val inventoryChanges: Subject<Inventory> get() = TODO()
        override val productChanges: Subject<InventoryProduct> get() = TODO()
        override fun unlockStorage(storageId: Int): Single<Boolean> = TODO()
        override fun lockStorage(id: Int): Single<List<InventoryProduct>> = TODO()
        override fun loadInventory(id: Int): Single<Inventory> = TODO()
        override fun findInventory(barcode: String): Single<List<InventoryProduct>> = TODO()
        override fun saveInventory(inventory: Inventory): Single<Boolean> = TODO()
        override fun saveInventoryProduct(product: InventoryProduct): Single<Boolean> = TODO()
        // The only working member; it overwrites saved on each call, so only the last saved list
        // is checked.
        override fun saveInventoryProducts(products: List<InventoryProduct>): Single<Boolean> {
            saved = products
            return Single.just(true)
        }
        override fun updateProductAmount(inventoryId: Int, productId: Int, amount: String?) = TODO()
        override fun removeInventory(inventoryId: Int): Single<out Any> = TODO()
        override fun getCurrentInventory(): Single<Inventory> = TODO()
        override fun getInventoryStatus(): Single<out Any> = TODO()
        override fun closeInventory(inventoryId: Int): Single<Boolean> = TODO()
        override fun getInventoryProduct(inventoryId: Int, productId: Int): Single<InventoryProduct> = TODO()
        override fun updateInventoryProduct(inventoryId: Int, productId: Int, title: String?) = TODO()
        override fun subscribeChanges(subscriber: Observer<*>) = TODO()
        override fun createInventory(zoneId: Int): Single<Inventory> = TODO()
        override fun clear(): Single<Boolean> = TODO()
    }

    /**
     * Builds products that differ only in id, name and amount, with every other argument fixed.
     */
    private fun product(id: Int, amount: String) =
        InventoryProduct(id, id, "p$id", null, null, amount, null, 1, Product.Unit.PT, false)

    @Test
    fun setNilProductsZeroesOnlyUncountedProducts() {
        var result: Boolean? = null
        SetNilProductsUseCase(inventory, Schedulers.trampoline(), Schedulers.trampoline())
            .execute(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(t: Boolean) { result = t }
                // If the use case reports an error, result stays null and the first assertion
                // fails even if the rethrow does not surface.
                override fun onError(e: Throwable) = throw e
            }, listOf(product(1, ""), product(2, "5")))
        assertEquals(true, result)
        // product(1, "") is saved with amount "0" and product(2, "5") is left out; assertEquals
        // compares freshly built objects by equals, so this relies on InventoryProduct comparing
        // by value.
        assertEquals(listOf(product(1, "0")), saved)
    }
}
