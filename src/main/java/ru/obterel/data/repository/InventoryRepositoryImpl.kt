package ru.obterel.data.repository

import io.reactivex.Completable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.repository.inventory.InventoryDataStoreFactory
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

/**
 * The open inventory is kept in the local database. Counts are stored there first and queued;
 * the queue goes to the server on sync (countsSent), so counting works offline. A queued count is
 * stored with updatedAt set, so the queue is read back after the app starts again.
 */
@Singleton
class InventoryRepositoryImpl(private val factory: InventoryDataStoreFactory) : InventoryRepository {

    private val changes = PublishSubject.create<Boolean>()
    private val pending = LinkedHashMap<Pair<Int, Int>, InventoryProduct>()
    @Volatile private var queueRead = false
    /** The counts queued before the app started again, read once from the stored inventory. */
    private val restored = Completable.defer {
        if (queueRead) Completable.complete() else factory.getLocalDataStore().getInventories().doOnSuccess { list ->
            synchronized(pending) {
                if (!queueRead) list.firstOrNull()?.products.orEmpty().filter { it.updatedAt != null }.forEach { pending.putIfAbsent(it.key(), it) }
                queueRead = true
            }
        }.ignoreElement()
    }

    override val inventoryChanges: Subject<Inventory> = PublishSubject.create()
    override val productChanges: Subject<InventoryProduct> = PublishSubject.create()

    override val openInventories: Single<out Any>
        get() = inventories

    override val inventories: Single<List<Inventory>>
        get() = factory.getRemoteDataStore().getInventories()

    override val inventoryWithStorages: Single<Inventory>
        get() = getCurrentInventory().flatMap { factory.getRemoteDataStore().getStorages(it.id) }

    /**
     * Sends the queued counts of the current inventory; with nothing queued there is no call. The
     * sent counts lose their stored mark.
     */
    override val countsSent: Single<Boolean>
        get() = restored.andThen(Single.defer {
            val products = synchronized(pending) { pending.values.toList() }
            if (products.isEmpty()) return@defer Single.just(true)
            getCurrentInventory()
                .flatMap { factory.getRemoteDataStore().setProducts(it.id, products) }
                .doOnSuccess { sent -> if (sent) synchronized(pending) { products.forEach { if (pending[it.key()] == it) pending.remove(it.key()) } } }
                .flatMap { sent -> if (sent) getCurrentInventory().flatMap { factory.getLocalDataStore().saveInventory(marked(it)).toSingleDefault(true) } else Single.just(false) }
        })

    override fun getCurrentInventory(): Single<Inventory> =
        restored.andThen(factory.getLocalDataStore().getInventories()).map { it.first() }

    override fun getInventoryStatus(): Single<out Any> = getCurrentInventory()

    override fun loadInventory(id: Int): Single<Inventory> = store(factory.getRemoteDataStore().getInventory(id))

    override fun createInventory(zoneId: Int): Single<Inventory> =
        store(factory.getRemoteDataStore().createInventory(zoneId))

    /** The storage's products come from the server; counts still queued here stay over them. */
    override fun lockStorage(id: Int): Single<List<InventoryProduct>> =
        getCurrentInventory().flatMap { inventory ->
            factory.getRemoteDataStore().lockStorage(inventory.id, id).flatMap { loaded ->
                val products = synchronized(pending) { loaded.map { pending[it.key()] ?: it } }
                val others = inventory.products.filter { it.storageId != id }
                store(Single.just(inventory.copy(products = others + products))).map { products }
            }
        }

    override fun unlockStorage(storageId: Int): Single<Boolean> =
        getCurrentInventory().flatMap { factory.getRemoteDataStore().unlockStorage(it.id, storageId) }

    override fun findInventory(barcode: String): Single<List<InventoryProduct>> =
        getCurrentInventory().map { inventory ->
            inventory.products.filter { it.barcode == barcode || it.productName.contains(barcode, ignoreCase = true) }
        }

    /** tsd holds only the storage and the product, so the first id is the storage's. */
    override fun getInventoryProduct(inventoryId: Int, productId: Int): Single<InventoryProduct> =
        getCurrentInventory()
            .map { inventory -> inventory.products.first { it.storageId == inventoryId && it.id == productId } }

    override fun saveInventory(inventory: Inventory): Single<Boolean> = store(Single.just(inventory)).map { true }

    override fun saveInventoryProduct(product: InventoryProduct): Single<Boolean> = saveInventoryProducts(listOf(product))

    override fun saveInventoryProducts(products: List<InventoryProduct>): Single<Boolean> =
        getCurrentInventory().flatMap { inventory ->
            val keys = products.map { it.key() }
            val kept = inventory.products.filter { it.key() !in keys }
            synchronized(pending) { products.forEach { pending[it.key()] = it } }
            store(Single.just(inventory.copy(products = kept + products)))
        }.map {
            products.forEach(productChanges::onNext)
            true
        }

    override fun updateProductAmount(inventoryId: Int, productId: Int, amount: String?) {
        getInventoryProduct(inventoryId, productId)
            .flatMap { saveInventoryProduct(it.copy(amount = amount.orEmpty())) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    override fun updateInventoryProduct(inventoryId: Int, productId: Int, title: String?) =
        updateProductAmount(inventoryId, productId, title)

    override fun removeInventory(inventoryId: Int): Single<out Any> = clear()

    /** Queued counts go first, so the inventory is closed with them. */
    override fun closeInventory(inventoryId: Int): Single<Boolean> =
        countsSent
            .flatMap { sent -> if (sent) factory.getRemoteDataStore().save(inventoryId) else Single.just(false) }
            .flatMap { saved -> if (saved) clear() else Single.just(false) }

    @Suppress("UNCHECKED_CAST")
    override fun subscribeChanges(subscriber: Observer<*>) {
        changes.subscribe(subscriber as Observer<Boolean>)
    }

    override fun clear(): Single<Boolean> =
        factory.getLocalDataStore().clear()
            .doOnComplete { synchronized(pending) { pending.clear() } }
            .toSingleDefault(true)

    /** Stores the inventory locally, then tells the subscribers (and the sync) about it. */
    private fun store(source: Single<Inventory>): Single<Inventory> = restored.andThen(source).flatMap { inventory ->
        factory.getLocalDataStore().saveInventory(marked(inventory)).toSingleDefault(inventory)
    }.doOnSuccess {
        inventoryChanges.onNext(it)
        changes.onNext(true)
    }

    /** The counts still queued go in marked with updatedAt, over the inventory's own; the others carry none. */
    private fun marked(inventory: Inventory) = synchronized(pending) {
        inventory.copy(products = inventory.products.map { pending[it.key()]?.copy(updatedAt = System.currentTimeMillis()) ?: it.copy(updatedAt = null) })
    }

    private fun InventoryProduct.key() = storageId to id
}
