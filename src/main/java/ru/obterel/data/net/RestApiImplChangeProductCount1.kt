/*
 * Returns the updated OrderEntity from a ChangeOrderResponse, or throws an ApiException that
 * carries the error message and a typed code.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.ChangeOrderResponse

object RestApiImplChangeProductCount1 : Function1<ChangeOrderResponse, OrderEntity> {
  public override fun invoke(s: ChangeOrderResponse): OrderEntity {
    if (!s.isSuccess) {
      // The raw errorCode goes through Codes.fromCode, so callers can branch on the kind of
      // failure, not only on its message.
      val codes: ApiException.Codes = ApiException.Codes.fromCode(s.errorCode)
      throw ApiException(s.error!!, codes)
    }
    return s.order
  }
}
