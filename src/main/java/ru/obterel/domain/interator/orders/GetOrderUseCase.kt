/*
 * Fetches one order by its Int id from the orders repository and emits it unchanged.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class GetOrderUseCase(
    private val ordersRepository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {
    /**
     * There is no error mapping here, so a failure from getOrder reaches the subscriber as is.
     */
    override fun buildObservable(params: Int): Single<Order> =
        ordersRepository.getOrder(params)
}
