/*
 * Builds the remote orders store from the REST API, entity mapper and socket, and the local store
 * from the database and its mapper.
 */
package ru.obterel.data.repository.orders

import javax.inject.Singleton

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.orders.OrdersDbMapper
import ru.obterel.data.entity.orders.OrdersEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

@Singleton
class FactoryOrdersDataStore(
    private val api: RestApi,
    private val db: AppDatabase,
    private val mapperEntity: OrdersEntityMapper,
    private val mapperDb: OrdersDbMapper,
    private val socket: IoSocketImpl) {

    /**
     * Lazy, so the remote store is built on first access and reused on every later one.
     */
    private val remote by lazy {
        RemoteOrdersDataStoreImpl(api, mapperEntity, socket)
    }

    /**
     * Built on first access by the same lazy rule as the remote store.
     */
    private val local by lazy {
        LocalOrdersDataStoreImpl(db, mapperDb)
    }

    /**
     * Callers get the remote store only through its interface type.
     */
    fun remoteStore(): RemoteOrdersDataStore = remote
}
