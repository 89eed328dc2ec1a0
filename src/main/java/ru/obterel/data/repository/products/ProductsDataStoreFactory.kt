/*
 * Creates product data stores from injected dependencies. The local store gets the database and
 * its mapper, and the remote store gets the REST API and the entity mapper. Each call returns a
 * new instance.
 */
package ru.obterel.data.repository.products

import javax.inject.Singleton

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.products.mapper.ProductDbMapper
import ru.obterel.data.entity.product.ProductEntityMapper
import ru.obterel.data.net.RestApi

@Singleton
class ProductsDataStoreFactory(private val api: RestApi,
                               private val db: AppDatabase,
                               private val mapperEntity: ProductEntityMapper,
                               private val mapperDb: ProductDbMapper) {

    fun createLocalStore(): ProductsDataStore {
        return LocalProductsDataStore(db, mapperDb)
    }

    fun createRemoteStore(): RemoteProductsDataStore {
        return RemoteProductsDataStore(api, mapperEntity)
    }
}
