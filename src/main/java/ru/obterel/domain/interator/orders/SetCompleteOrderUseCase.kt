/*
 * Wraps the repository call that completes an order by its id as a use case and emits the updated
 * Order from the repository's Single.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class SetCompleteOrderUseCase(
    private val repository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Delegates to completeOrder, so calling it directly and building the use case give the same
     * repository Single.
     */
    public override fun buildObservable(params: Int): Single<Order> = completeOrder(params)

    fun completeOrder(orderId: Int): Single<Order> {
        return repository.completeOrder(orderId)
    }

}
