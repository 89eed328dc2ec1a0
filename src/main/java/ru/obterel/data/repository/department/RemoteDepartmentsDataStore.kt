package ru.obterel.data.repository.department

import ru.obterel.data.entity.department.DepartmentEntity
import ru.obterel.data.net.RestApi

class RemoteDepartmentsDataStore(private val api: RestApi): DepartmentsDataStore {

    /**
     * Copies id, title and inventory types of each department from the departments response.
     */
    override fun getDepartment() = api.getStorages().map { res ->
        res.map { DepartmentEntity(it.id, it.title, it.inventoryTypes) }
    }
}
