/*
 * Fetches menu product suggestions for a query string through the products repository and emits
 * them as a list of Product.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetSuggestionsMenuProductUseCase(private val repository: ProductsRepository,
                                       executionScheduler: Scheduler,
                                       postExecutionScheduler: Scheduler) :
    UseCase<List<Product>, String>(executionScheduler, postExecutionScheduler) {
    /**
     * The query string is the params and goes unchanged to getMenuSuggestions, which alone decides
     * what matches.
     */
    public override fun buildObservable(params: String): Single<List<Product>> {
        return repository.getMenuSuggestions(params)
    }

    class Params
}
