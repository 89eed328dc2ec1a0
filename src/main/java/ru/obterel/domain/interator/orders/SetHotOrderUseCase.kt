/*
 * Marks an order, given by its id, as hot through the repository and emits the resulting Order as
 * a single value.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class SetHotOrderUseCase(
    private val repository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<Order, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Delegates to setHot, so setHot and buildObservable return the same repository Single for a
     * given id.
     */
    public override fun buildObservable(params: Int): Single<Order> = setHot(params)

    fun setHot(orderId: Int): Single<Order> {
        return repository.makeHotOrder(orderId)
    }

}
