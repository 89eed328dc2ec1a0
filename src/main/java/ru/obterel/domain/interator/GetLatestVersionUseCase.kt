/*
 * Use case that takes no input and asks the user repository for the latest version information.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.repository.UserRepository

class GetLatestVersionUseCase(
    private val userRepository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<LatestVersion, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * checkVersion's result passes through unchanged, and its errors reach the observer's onError.
     */
    override fun buildObservable(params: Unit): Single<LatestVersion> =
        userRepository.checkVersion()
}
