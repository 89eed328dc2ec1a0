/*
 * Starts an order by its id through the repository and emits the resulting Order, open both as a
 * use case and through startOrder.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class StartOrderUseCase(
    private val repository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Delegates to startOrder, passing the order id given as params.
     */
    public override fun buildObservable(params: Int): Single<Order> = startOrder(params)

    fun startOrder(orderId: Int): Single<Order> {
        return repository.startOrder(orderId)
    }

}
