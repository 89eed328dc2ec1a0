/*
 * Turns a ChangeOrderResponse into its OrderEntity, or throws ApiException carrying the server's
 * error text when the response reports failure.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

object RestApiImplAddProduct2 : Function1<ChangeOrderResponse, OrderEntity> {
  public override fun invoke(s: ChangeOrderResponse): OrderEntity {
    if (!s.isSuccess) {
      // If a failed response has a null error, the !! throws NullPointerException before any
      // ApiException is built.
      throw ApiException(s.error!!)
    }
    return s.order
  }
}
