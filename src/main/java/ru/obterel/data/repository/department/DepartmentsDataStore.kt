/*
 * Declares a source that supplies all department entities as one list.
 */
package ru.obterel.data.repository.department

import io.reactivex.Single
import ru.obterel.data.entity.department.DepartmentEntity

interface DepartmentsDataStore {

    fun getDepartment(): Single<List<DepartmentEntity>>
}
