package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.UserRepository

class SelectZonesUseCase(
    private val userRepository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, IntArray>(
    executionScheduler,
    postExecutionScheduler
) {
    /**
     * The id array goes to selectZones as given; empty or duplicate ids are not filtered here.
     */
    override fun buildObservable(params: IntArray): Single<Boolean> {
        return userRepository.selectZones(params)
    }
}
