/*
 * Clears all scanned products through the scan product repository and emits the Boolean it
 * returns. Callers pass Unit because no input is needed.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ScanProductRepository

class RemoveAllScanProductsUseCase(private val repository: ScanProductRepository,
                                   executionScheduler: Scheduler,
                                   postExecutionScheduler: Scheduler) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * params is ignored, and the result of removeAllScanProducts is returned unchanged.
     */
    public override fun buildObservable(params: Unit): Single<Boolean> {
        return repository.removeAllScanProducts()
    }
}
