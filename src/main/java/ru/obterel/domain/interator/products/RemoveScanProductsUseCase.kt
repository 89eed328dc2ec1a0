/*
 * Removes a list of scanned products through the scan product repository in a single call and
 * emits one Boolean for the whole batch.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.domain.repository.ScanProductRepository

class RemoveScanProductsUseCase(private val repository: ScanProductRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler) : UseCase<Boolean, List<ScanProductModel>>(executionScheduler, postExecutionScheduler) {

    /**
     * The list is passed whole, so an empty list still reaches removeScanProducts, and its result
     * is returned as is.
     */
    public override fun buildObservable(params: List<ScanProductModel>): Single<Boolean> {
        return repository.removeScanProducts(params)
    }
}
