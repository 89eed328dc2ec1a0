/*
 * Adds one product by id through WaybillRepository.addProducts and emits that call's Boolean
 * result.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.WaybillRepository

class AddWaybillProductUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, AddWaybillProductUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * addProducts takes a list, so the single id is wrapped: productId 42 goes out as listOf(42).
     */
    override fun buildObservable(params: AddWaybillProductUseCase.Params): Single<Boolean> =
        waybillRepository.addProducts(listOf(params.productId))

    class Params(val productId: Int)
}
