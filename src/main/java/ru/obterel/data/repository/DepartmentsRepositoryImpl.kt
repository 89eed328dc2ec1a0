/*
 * Loads departments from whichever data store the factory creates and maps each entity to a domain
 * department in the same order.
 */
package ru.obterel.data.repository

import javax.inject.Singleton
import ru.obterel.data.entity.department.DepartmentsEntityMapper
import ru.obterel.data.repository.department.DepartmentsDataStoreFactory
import ru.obterel.domain.repository.DepartmentsRepository

@Singleton
class DepartmentsRepositoryImpl(private val factory: DepartmentsDataStoreFactory,
                                private val mapper: DepartmentsEntityMapper) : DepartmentsRepository {

    /**
     * A new store is created on every call.
     */
    override fun getDepartments() = factory.createDataStore().getDepartment()
            .map { list -> list.map { mapper.toDepartment(it) } }
}
