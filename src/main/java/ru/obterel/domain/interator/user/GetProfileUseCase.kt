/*
 * Fetches the Profile from userRepository.getUser() and returns it as is. The parameter type is
 * Unit?, so callers may pass null, and it is never read.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.repository.UserRepository

class GetProfileUseCase(
    private val userRepository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Profile, Unit?>(
    executionScheduler,
    postExecutionScheduler
) {
    override fun buildObservable(params: Unit?): Single<Profile> {
        return userRepository.getUser()
    }
}
