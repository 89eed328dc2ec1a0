/*
 * Turns a CheckEgaisResponse into true, throwing ApiException with its error when the status is
 * not true.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.CheckEgaisResponse

object RestApiImplCheckEgaisProductBarCode1 : Function1<CheckEgaisResponse, Boolean> {
  public override fun invoke(response: CheckEgaisResponse): Boolean {
    // status is a nullable Boolean, and both null and false count as failure.
    if (response.status != true) {
      throw ApiException(response.error)
    }
    return true
  }
}
