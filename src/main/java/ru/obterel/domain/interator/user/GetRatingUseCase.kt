/*
 * Wraps userRepository.getRating() as a UseCase with a nullable Unit input. Both schedulers go to
 * the UseCase constructor unchanged.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.repository.UserRepository

/**
 * Holds only the repository reference and keeps no state between calls, so repeated builds are
 * independent.
 */
class GetRatingUseCase(
    private val userRepository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Rating, Unit?>(
    executionScheduler,
    postExecutionScheduler
) {
    /**
     * params is ignored; the Rating is passed through from getRating() without mapping.
     */
    override fun buildObservable(params: Unit?): Single<Rating> {
        return userRepository.getRating()
    }
}
