/*
 * Returns the department list from a DepartmentsResponse, and wraps the error text through
 * RetrofitException when the list is absent.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.department.DepartmentEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.DepartmentsResponse

object RestApiImplGetDepartments1 : Function1<DepartmentsResponse, List<DepartmentEntity>> {
  public override fun invoke(s: DepartmentsResponse): List<DepartmentEntity> {
    // Failure is detected by a null departments list rather than a success flag, so an empty list
    // still counts as success.
    if (s.departments == null) {
      throw RetrofitException.wrap(Throwable(s.error))
    } else {
      // Smart cast: departments is known to be non-null in this branch.
      return s.departments
    }
  }
}
