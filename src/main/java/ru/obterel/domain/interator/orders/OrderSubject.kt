package ru.obterel.domain.interator.orders

import io.reactivex.Observer
import io.reactivex.Scheduler

import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

/**
 * Delivers order changes, optionally limited to one order id, to a subscriber on the post-execution scheduler.
 */
class OrderSubject(
    private val ordersRepository: OrdersRepository,
    private val postExecutionScheduler: Scheduler
) {
    /**
     * A null id passes every order change, and a non-null id passes only equal ids. Disposal is
     * left to the subscriber.
     */
    fun subscribe(subscriber: Observer<in Order>, id: Int?) {
        ordersRepository.orderChanges
            .filter { it.id == id || id == null }
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
