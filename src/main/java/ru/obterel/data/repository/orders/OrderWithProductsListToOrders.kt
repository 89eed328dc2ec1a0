/*
 * Converts database order-with-products lists to domain orders through the local store's mapper.
 */
package ru.obterel.data.repository.orders

import ru.obterel.data.db.orders.OrderWithProducts
import ru.obterel.domain.model.order.Order

internal class OrderWithProductsListToOrders: (List<OrderWithProducts>) -> List<Order> {

    /**
     * Must be assigned before invoke; otherwise accessing it throws.
     */
    lateinit var impl: LocalOrdersDataStoreImpl

    override fun invoke(res: List<OrderWithProducts>): List<Order> {
        return impl.mapperDb.toOrders(res)
    }
}
