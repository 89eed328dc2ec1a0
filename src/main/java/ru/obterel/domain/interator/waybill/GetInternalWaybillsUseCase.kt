/*
 * Loads the list of InternalWaybill from WaybillRepository.loadWaybills; it takes no input.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.domain.repository.WaybillRepository

class GetInternalWaybillsUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<InternalWaybill>, Unit?>(executionScheduler, postExecutionScheduler) {

    /**
     * params is Unit?, so callers may pass null or Unit; it is ignored either way.
     */
    override fun buildObservable(params: Unit?): Single<List<InternalWaybill>> =
        waybillRepository.loadWaybills()
}
