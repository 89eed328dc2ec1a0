/*
 * Loads one WaybillProduct by its Int id through WaybillRepository.getWaybillProduct.
 */
package ru.obterel.domain.interator.waybill

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.repository.WaybillRepository

class GetWaybillProductUseCase(
    private val waybillRepository: WaybillRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<WaybillProduct, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * params is the product id, forwarded without checks; a missing product ends however the
     * repository reports it.
     */
    override fun buildObservable(params: Int): Single<WaybillProduct> =
        waybillRepository.getWaybillProduct(params)
}
