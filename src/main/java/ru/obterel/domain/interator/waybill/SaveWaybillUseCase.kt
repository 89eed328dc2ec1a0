/*
 * Sends a waybill by its Int id through WaybillRepository.sendWaybill and emits the Boolean
 * result.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class SaveWaybillUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * params is the waybill id, forwarded unchanged.
     */
    override fun buildObservable(params: Int): Single<Boolean> =
        waybillRepository.sendWaybill(params)
}
