/*
 * Removes one scanned product through the scan product repository and emits the Boolean result.
 * RemoveScanProductsUseCase does the same for a list in one call.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.domain.repository.ScanProductRepository

class RemoveScanProductUseCase(private val repository: ScanProductRepository,
                               executionScheduler: Scheduler,
                               postExecutionScheduler: Scheduler) : UseCase<Boolean, ScanProductModel>(executionScheduler, postExecutionScheduler) {

    /**
     * The model goes unchanged to removeScanProduct, which decides how it is matched against
     * stored scans.
     */
    public override fun buildObservable(params: ScanProductModel): Single<Boolean> {
        return repository.removeScanProduct(params)
    }
}
