/*
 * Creates a new remote departments store over RestApi on every createDataStore call.
 */
package ru.obterel.data.repository.department

import javax.inject.Singleton
import ru.obterel.data.net.RestApi

@Singleton
class DepartmentsDataStoreFactory(
        private val api: RestApi
) {
    fun createDataStore(): DepartmentsDataStore = RemoteDepartmentsDataStore(api)
}
