/*
 * Returns response.order when isSuccess is true, and otherwise throws ApiException from
 * response.error, where a null error makes !! throw NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

internal object StartOrderMapper : (ChangeOrderResponse) -> OrderEntity {

    override fun invoke(response: ChangeOrderResponse): OrderEntity {
        if (!response.isSuccess) { throw ApiException(response.error!!) }
        return response.order
    }
}
