/*
 * Loads the list of Department entries as a Single.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.Department

interface DepartmentsRepository {

    fun getDepartments(): Single<List<Department>>
}
