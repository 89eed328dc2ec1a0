/*
 * Loads the Products for a list of ids in one repository call and emits them together as a list.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetProductsByIdsUseCase(private val repository: ProductsRepository,
                              executionScheduler: Scheduler,
                              postExecutionScheduler: Scheduler) : UseCase<List<Product>, List<Int>>(executionScheduler, postExecutionScheduler) {

    /**
     * The id list is passed whole to getProductsByIds. Order, duplicates and ids with no product
     * are left to the repository.
     */
    public override fun buildObservable(params: List<Int>): Single<List<Product>> {
        return repository.getProductsByIds(params)
    }
}
