/*
 * Adds one scanned product through the scan product repository and emits the Boolean it returns.
 * The remove use cases and ScanProductsSubject work through the same repository type.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.domain.repository.ScanProductRepository

class AddScanProductUseCase(private val repository: ScanProductRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) : UseCase<Boolean, ScanProductModel>(executionScheduler, postExecutionScheduler) {

    /**
     * The Boolean comes back unchanged from addScanProduct, and any repository error reaches
     * subscribers as the Single's error.
     */
    public override fun buildObservable(params: ScanProductModel): Single<Boolean> {
        return repository.addScanProduct(params)
    }
}
