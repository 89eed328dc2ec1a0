/*
 * Yields the updated order from a ChangeOrderResponse once isSuccess holds, or otherwise throws
 * ApiException built from response.error.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

internal object SaveGiftsMapper : (ChangeOrderResponse) -> OrderEntity {

    override fun invoke(response: ChangeOrderResponse): OrderEntity {
        if (!response.isSuccess) {
            throw ApiException(response.error!!)
        }

        // Reached only when isSuccess is true.
        return response.order
    }
}
