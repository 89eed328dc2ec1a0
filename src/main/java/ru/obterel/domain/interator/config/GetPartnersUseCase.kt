/*
 * Use case that takes no input and returns the partner list from the config repository.
 */
package ru.obterel.domain.interator.config

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.config.Partner
import ru.obterel.domain.repository.ConfigRepository

class GetPartnersUseCase(
    private val configRepository: ConfigRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<Partner>, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * getConfig already yields the list of partners, so nothing is mapped here; a failed request
     * reaches onError.
     */
    override fun buildObservable(params: Unit): Single<List<Partner>> =
        configRepository.getConfig()
}
