/*
 * Local orders store over the app database; its mapper is internal so this module's converter
 * classes can reach it.
 */
package ru.obterel.data.repository.orders

import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.orders.OrdersDbMapper

class LocalOrdersDataStoreImpl(private val db: AppDatabase,
                               internal val mapperDb: OrdersDbMapper): LocalOrdersDataStore
