/*
 * Room DAO for inventories, whose storages hold products. saveInventoryTree writes a whole tree in
 * one transaction, parents first, so that products can take the row ids generated for their
 * storages; saveInventoryAsync runs it on the database's query executor. The update queries change
 * one storage or product row, the get queries load whole trees, and getAllSummaries loads the
 * inventory rows alone, highest inventoryId first.
 */
package ru.obterel.data.db.inventory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.inventory.model.InventoryDbModel
import ru.obterel.data.db.inventory.model.InventoryProductDbModel
import ru.obterel.data.db.inventory.model.InventoryStorageDbModel
import ru.obterel.data.db.inventory.model.InventoryWithStorages

@Dao
abstract class InventoryDao(private val db: AppDatabase) {
    /**
     * Schedulers.from wraps the query Executor of db, so every async save runs on that
     * executor.
     */
    private val scheduler: Scheduler = Schedulers.from(db.queryExecutor)

    /**
     * insertStorages returns row ids in the order of the list it was given, so storageIds[index]
     * belongs to storages[index]. For example, if two storages are inserted as rows 7 and 8, the
     * first storage's products get storageId 7 and the second's get 8.
     */
    @Transaction
    open fun saveInventoryTree(inventory: InventoryWithStorages) {
        // 1. Сохраняем Inventory
        insertInventory(inventory.inventory)

        // 2. Сохраняем все Storages и получаем их IDs
        val storageIds = insertStorages(inventory.storages.map { it.storage })

        // 3. Сохраняем Products с правильными storageId
        inventory.storages.forEachIndexed { index, storageWithProducts ->
            val storageId = storageIds[index]
            // The products are changed in place, so the caller's objects still hold these storage
            // ids after the save.
            storageWithProducts.products.forEach { product ->
                product.storageId = storageId
            }
            // Because of IGNORE, a product whose primary key already exists is skipped, and the
            // stored row stays as it was.
            insertProducts(storageWithProducts.products)
        }
    }

    fun saveInventoryAsync(inventory: InventoryWithStorages): Completable {
        // fromAction defers the save until subscription, so each new subscription writes the tree
        // again.
        return Completable.fromAction {
            saveInventoryTree(inventory)
        }.subscribeOn(scheduler)
    }

    @Query("DELETE FROM inventories")
    abstract fun deleteAll(): Completable

    @Query("SELECT * FROM inventories ORDER BY inventoryId DESC")
    abstract fun getAllSummaries(): Single<List<InventoryDbModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertInventory(inventory: InventoryDbModel)

    /**
     * Returns one generated row id per storage, in list order, which saveInventoryTree relies on.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertStorages(storages: List<InventoryStorageDbModel>): LongArray

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertProducts(products: List<InventoryProductDbModel>)

    @Query(
        "UPDATE inventory_storages SET " +
                "inventoryId = :inventoryId, " +
                "parentId = :parentId, " +
                "typeId = :typeId, " +
                "name = :name, " +
                "updatedAt = :updatedAt " +
                "WHERE storageId = :id AND inventoryId = :inventoryId"
    )
    /**
     * inventoryId is in both SET and WHERE, so it is only rewritten to its own value; a storage id
     * belonging to another inventory matches no row. A null parentId, typeId or updatedAt writes
     * NULL instead of keeping the old value.
     */
    abstract fun updateStorage(
        id: Int,
        inventoryId: Int,
        parentId: Int?,
        typeId: Int?,
        name:String,
        updatedAt: Long?
        ): Completable

    @Query(
        "UPDATE inventory_products SET " +
                "storageId = :storageId, " +
                "quantity = :quantity, " +
                "code = :code, " +
                "weight = :weight, " +
                "checked = :checked, " +
                "updatedAt = :updatedAt " +
                "WHERE id = :id AND storageId = :storageId"
    )
    /**
     * storageId is also part of the WHERE clause, so this cannot move a product to another
     * storage. A null weight or updatedAt writes NULL.
     */
    abstract fun updateProduct(
        id: Int,
        storageId: Int,
        quantity: Int,
        code: String,
        weight:Float?,
        checked:Boolean,
        updatedAt: Long?
    ): Completable

    @Transaction
    @Query("SELECT * FROM inventories WHERE inventoryId = :code")
    abstract fun getByCode(code: String): Single<InventoryWithStorages?>

    /**
     * Uses the same order as getAllSummaries, but each inventory comes with its storages and
     * products.
     */
    @Transaction
    @Query("SELECT * FROM inventories ORDER BY inventoryId DESC")
    abstract fun getAll(): Single<List<InventoryWithStorages>>

}
