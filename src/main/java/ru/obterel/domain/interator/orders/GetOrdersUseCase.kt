/*
 * Fetches a list of orders from the orders repository, chosen by a Boolean flag, and emits that
 * list unchanged.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class GetOrdersUseCase(
    private val ordersRepository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<Order>, Boolean>(executionScheduler, postExecutionScheduler) {
    /**
     * The Boolean is the only input to the lookup, and it goes to getOrdersByStatus as is.
     */
    override fun buildObservable(params: Boolean): Single<List<Order>> =
        ordersRepository.getOrdersByStatus(params)
}
