/*
 * Returns the OrderEntity from a ChangeOrderResponse, or throws ApiException with the server's
 * error text when it reports failure.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

object RestApiImplCompleteOrder1 : Function1<ChangeOrderResponse, OrderEntity> {
  public override fun invoke(s: ChangeOrderResponse): OrderEntity {
    if (!s.isSuccess) {
      // A failed response with a null error throws NullPointerException from the !! instead.
      throw ApiException(s.error!!)
    }
    return s.order
  }
}
