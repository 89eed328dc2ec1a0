/*
 * Single-row counterpart of the list converter: maps one order-with-products to a domain order.
 */
package ru.obterel.data.repository.orders

import ru.obterel.data.db.orders.OrderWithProducts
import ru.obterel.domain.model.order.Order

internal class OrderWithProductsToOrder: (OrderWithProducts) -> Order {

    /**
     * Assign before the first invoke.
     */
    lateinit var impl: LocalOrdersDataStoreImpl

    override fun invoke(res: OrderWithProducts): Order {
        return impl.mapperDb.toOrder(res)
    }
}
