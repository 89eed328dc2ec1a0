/*
 * Adds products to an existing order through the orders repository, using the order id and a map
 * of Int keys to Float values, and emits the Order it returns.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class AddOrderProductUseCase(
    private val ordersRepository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Order, AddOrderProductUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The whole map is handed over in a single addProduct call, not one call per entry.
     */
    override fun buildObservable(params: Params): Single<Order> =
        ordersRepository.addProduct(params.orderId, params.products)

    /**
     * Both fields go unchanged to addProduct. Nothing here rejects an empty products map.
     */
    data class Params(
        val orderId: Int,
        val products: Map<Int, Float>
    )
}
