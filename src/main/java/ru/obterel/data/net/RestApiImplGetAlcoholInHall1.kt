/*
 * Returns the data list of a GetAlcoholInHallResponse, and throws ApiException with its error when
 * it is not successful.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.GetAlcoholInHallResponse

object RestApiImplGetAlcoholInHall1 : Function1<GetAlcoholInHallResponse, List<*>> {
  public override fun invoke(response: GetAlcoholInHallResponse): List<*> {
    if (!response.isSuccess) {
      throw ApiException(response.error)
    }
    // Null data becomes an empty list, so a successful response with no items is not an error.
    return response.data ?: emptyList<Any>()
  }
}
