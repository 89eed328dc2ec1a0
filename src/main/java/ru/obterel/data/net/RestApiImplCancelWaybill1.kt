/*
 * Turns a SuccessResponse into true, throwing ApiException with the server's error text if it
 * reports failure.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.SuccessResponse

object RestApiImplCancelWaybill1 : Function1<SuccessResponse, Boolean> {
  public override fun invoke(s: SuccessResponse): Boolean {
    if (!s.isSuccess) {
      // A null error on a failed response makes the !! throw NullPointerException here instead.
      throw ApiException(s.error!!)
    }
    return true
  }
}
