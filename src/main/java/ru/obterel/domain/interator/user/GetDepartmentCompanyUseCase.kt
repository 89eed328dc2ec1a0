/*
 * Returns the DepartmentCompany emitted by userRepository.getUsers() without mapping. It takes no
 * input and ignores its Unit parameter.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.repository.UserRepository

class GetDepartmentCompanyUseCase(
    private val userRepository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<DepartmentCompany, Unit>(
    executionScheduler,
    postExecutionScheduler
) {
    override fun buildObservable(params: Unit): Single<DepartmentCompany> {
        return userRepository.getUsers()
    }
}
