/*
 * Triggers a product load in the products repository and emits its Boolean result. It needs no
 * input, so callers pass Unit as params.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ProductsRepository

class LoadProductsUseCase(private val repository: ProductsRepository,
                          executionScheduler: Scheduler,
                          postExecutionScheduler: Scheduler) :
    UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {
    /**
     * params is ignored, and the Single from loadProducts is returned as is.
     */
    public override fun buildObservable(params: Unit): Single<Boolean> {
        return repository.loadProducts()
    }
}
