/*
 * Searches products by a query string through the products repository and emits the matches. It
 * differs from GetSuggestionsMenuProductUseCase only in calling searchProducts.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetSuggestionsUseCase(private val repository: ProductsRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) :
    UseCase<List<Product>, String>(executionScheduler, postExecutionScheduler) {
    /**
     * The query reaches searchProducts unchanged, with no trimming or length check here.
     */
    public override fun buildObservable(params: String): Single<List<Product>> {
        return repository.searchProducts(params)
    }

    class Params
}
