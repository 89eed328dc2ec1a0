/*
 * Turns a group marking code into MarkingCodes through WaybillRepository.getIndividualCodes.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.MarkingCodes
import ru.obterel.domain.repository.WaybillRepository

class LoadIndividualCodesByGroupCodeUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<MarkingCodes, String>(executionScheduler, postExecutionScheduler) {

    /**
     * params is the group code string, passed on untouched; no trimming or format check happens
     * here.
     */
    override fun buildObservable(params: String): Single<MarkingCodes> =
        waybillRepository.getIndividualCodes(params)
}
