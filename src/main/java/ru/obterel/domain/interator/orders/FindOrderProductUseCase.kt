/*
 * Looks up order product suggestions for a search string through the orders repository, and emits
 * the Suggest list it returns.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Suggest
import ru.obterel.domain.repository.OrdersRepository

class FindOrderProductUseCase(private val ordersRepository: OrdersRepository,
                              executionScheduler: Scheduler,
                              postExecutionScheduler: Scheduler) : UseCase<List<Suggest>, String>(executionScheduler, postExecutionScheduler) {

    /**
     * The search text goes to getSuggests unchanged.
     */
    override fun buildObservable(params: String): Single<List<Suggest>> {
        // Nothing here checks for an empty or blank string before the lookup.
        return ordersRepository.getSuggests(params)
    }
}
