/*
 * Saves edits to one waybill product: its id, formula, marking codes and optional marks go
 * unchanged to WaybillRepository.editProduct, whose Boolean result is emitted.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProductMark
import ru.obterel.domain.repository.WaybillRepository

class EditWaybillProductUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, EditWaybillProductUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The four fields are forwarded as they are; no validation or mapping happens here.
     */
    override fun buildObservable(params: EditWaybillProductUseCase.Params): Single<Boolean> =
        waybillRepository.editProduct(params.productId, params.formula, params.markingCodes, params.marks)

    /**
     * markingCodes must be a list, possibly empty, while marks may be null and is then forwarded
     * as null.
     */
    class Params(
        val productId: Int,
        val formula: String,
        val markingCodes: List<WaybillMarkingCode>,
        val marks: List<WaybillProductMark>?
    )
}
