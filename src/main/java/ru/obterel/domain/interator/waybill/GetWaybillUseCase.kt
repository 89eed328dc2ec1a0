/*
 * Loads one Waybill from WaybillRepository.loadWaybill by id, number and type, all three taken
 * from Params.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.repository.WaybillRepository

class GetWaybillUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Waybill, GetWaybillUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: GetWaybillUseCase.Params): Single<Waybill> =
        waybillRepository.loadWaybill(params.id, params.number, params.type)

    /**
     * number defaults to an empty string and type to Waybill.Type.USUAL, so Params(5) asks for id
     * 5 with both defaults.
     */
    class Params(val id: Int, val number: String = "", val type: Waybill.Type = Waybill.Type.USUAL)
}
