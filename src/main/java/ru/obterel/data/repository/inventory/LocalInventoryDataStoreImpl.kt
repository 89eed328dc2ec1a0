package ru.obterel.data.repository.inventory

import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper
import ru.obterel.domain.model.inventory.Inventory

class LocalInventoryDataStoreImpl(
    private val database: AppDatabase,
    private val inventoryDbMapper: InventoryDbMapper,
    inventoryProductDbMapper: InventoryProductDbMapper
) : LocalInventoryDataStore {

    /**
     * The inventory row is written with REPLACE, so the old row and, by the cascading keys, its
     * storages and products go before the new tree is written.
     */
    override fun saveInventory(inventory: Inventory): Completable =
        database.inventoryDao().saveInventoryAsync(inventoryDbMapper.toDbModel(inventory))

    override fun getInventories(): Single<List<Inventory>> =
        database.inventoryDao().getAll().map(inventoryDbMapper::toDomainList)

    override fun clear(): Completable = database.inventoryDao().deleteAll()
}
