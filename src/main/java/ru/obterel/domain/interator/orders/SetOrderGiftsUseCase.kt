/*
 * Saves a list of gifts for one order through the repository and emits the updated Order, with
 * both inputs carried together in Params.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class SetOrderGiftsUseCase(private val repository: OrdersRepository,
                           executionScheduler: Scheduler,
                           postExecutionScheduler: Scheduler) : UseCase<Order, SetOrderGiftsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    public override fun buildObservable(params: Params): Single<Order> =
        repository.saveGifts(params.orderId, params.gifts)

    /**
     * gifts is a star-projected list, so element types are not checked here and the list goes to
     * saveGifts as given.
     */
    data class Params(val orderId: Int, val gifts: List<*>)
}
