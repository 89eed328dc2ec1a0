/*
 * Marks an order product as complete through the orders repository. It passes an id, a Float
 * count, an optional barcode and a menu product id, and emits the Order the repository returns.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class SetCompleteOrderProductUseCase(
    private val ordersRepository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Order, SetCompleteOrderProductUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Passes id, count, barcode and menuProductId to completeProduct in that order. A null
     * barcode is passed through as null.
     */
    override fun buildObservable(params: Params): Single<Order> =
        ordersRepository.completeProduct(
            params.id,
            params.count,
            params.barcode,
            params.menuProductId
        )

    /**
     * count is a Float, so a fractional quantity reaches completeProduct without rounding.
     */
    data class Params(
        val id: Int,
        val count: Float,
        val barcode: String?,
        val markingCode: String?,
        val menuProductId: Int
    )
}
