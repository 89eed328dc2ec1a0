/*
 * Wraps userRepository.getZones() as a UseCase whose Unit? input lets callers pass null. An empty
 * list or a failure from the repository reaches the caller as is.
 */
package ru.obterel.domain.interator.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.user.Zone
import ru.obterel.domain.repository.UserRepository

class GetZonesUseCase(
    private val userRepository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<Zone>, Unit?>(
    executionScheduler,
    postExecutionScheduler
) {
    /**
     * params is ignored; the zone list is exactly what userRepository.getZones() emits.
     */
    override fun buildObservable(params: Unit?): Single<List<Zone>> {
        return userRepository.getZones()
    }
}
