/*
 * Loads one Product by its integer id through the products repository, either as a use case or
 * directly through getProductById.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetProductByIdUseCase(
    private val repository: ProductsRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<Product, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Delegates to getProductById, so both paths share the same repository call.
     */
    public override fun buildObservable(params: Int): Single<Product> {
        return getProductById(params)
    }

    fun getProductById(productId: Int): Single<Product> {
        return repository.getProductById(productId)
    }
}
