/*
 * Exposes userRepository.unPauseZone() as a UseCase that takes no input. Its Boolean result and
 * any error come through unchanged from the repository Single.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.UserRepository

class UnPauseZoneUseCase(
    private val userRepository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(
    executionScheduler,
    postExecutionScheduler
) {
    /**
     * The Boolean comes from userRepository.unPauseZone() and is passed through unchanged.
     */
    override fun buildObservable(params: Unit): Single<Boolean> {
        return userRepository.unPauseZone()
    }
}
