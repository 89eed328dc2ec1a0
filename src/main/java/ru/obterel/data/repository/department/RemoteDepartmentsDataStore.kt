package ru.obterel.data.repository.department

import ru.obterel.data.entity.department.DepartmentEntity
import ru.obterel.data.net.RestApi

class RemoteDepartmentsDataStore(private val api: RestApi): DepartmentsDataStore {

    /**
     * Copies only id, name and address from the storages response.
     */
    override fun getDepartment() = api.getStorages().map { res ->
        DepartmentEntity(res.departmentId, res.departmentName, res.departmentAddress)
    }
}
