/*
 * Pulls the product list out of a WriteOffAddProductResponse and throws ApiException with the
 * response's error when it is not successful.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.WriteOffAddProductResponse

object RestApiImplAddProductsToWriteOffAct1 : Function1<WriteOffAddProductResponse, List<*>> {
  public override fun invoke(s: WriteOffAddProductResponse): List<*> {
    if (!s.isSuccess) {
      throw ApiException(s.error)
    }
    // The list is returned untyped, so callers must cast its elements.
    return s.products
  }
}
