/*
 * Fetches RemainsModel entries from HallRepository.getHalls and emits them as they are; it takes
 * no input.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.hall.RemainsModel
import ru.obterel.domain.repository.HallRepository

class GetAlcoholInHallUseCase(
    private val hallRepository: HallRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<RemainsModel>, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The Unit params is ignored; the list comes straight from getHalls with no filtering.
     */
    override fun buildObservable(params: Unit): Single<List<RemainsModel>> =
        hallRepository.getHalls()
}
