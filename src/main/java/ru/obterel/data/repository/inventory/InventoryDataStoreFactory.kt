/*
 * Lazily builds one remote inventory store, from the REST client and entity mappers, and one local
 * store, from the app database and database mappers, then returns those same instances on every
 * call.
 */
package ru.obterel.data.repository.inventory

import javax.inject.Singleton

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.inventory.mapper.InventoryDbMapper
import ru.obterel.data.db.inventory.mapper.InventoryProductDbMapper
import ru.obterel.data.entity.inventory.mapper.InventoryEntityMapper
import ru.obterel.data.entity.inventory.mapper.InventoryProductEntityMapper
import ru.obterel.data.net.RestApi

@Singleton
class InventoryDataStoreFactory(
    private val restApi: RestApi,
    private val database: AppDatabase,
    private val inventoryEntityMapper: InventoryEntityMapper,
    private val inventoryProductEntityMapper: InventoryProductEntityMapper,
    private val inventoryDbMapper: InventoryDbMapper,
    private val inventoryProductDbMapper: InventoryProductDbMapper,
) {

    /**
     * The default lazy mode is synchronized, so concurrent first calls still create only one
     * store, which the factory keeps for its whole lifetime.
     */
    private val remoteStore by lazy {
        RemoteInventoryDataStoreImpl(
            restApi, inventoryEntityMapper, inventoryProductEntityMapper
        )
    }
    private val localStore by lazy {
        LocalInventoryDataStoreImpl(
            database, inventoryDbMapper, inventoryProductDbMapper
        )
    }

    fun getLocalDataStore(): LocalInventoryDataStore = localStore

    fun getRemoteDataStore(): RemoteInventoryDataStore = remoteStore

}
