/*
 * Takes the product data from a CheckProductBarCodeResponse, throwing ApiException on failure or
 * when the data is missing.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.CZProductDataEntity
import ru.obterel.data.net.response.CheckProductBarCodeResponse

object RestApiImplCheckProductBarCode1 : Function1<CheckProductBarCodeResponse, CZProductDataEntity> {
  public override fun invoke(response: CheckProductBarCodeResponse): CZProductDataEntity {
    // A null status is treated as false, so it throws with the server's error.
    when (response.status ?: false) {
      // A successful status with null productData still fails, with a fixed message about the
      // empty data field.
      true -> return response.productData ?:
          throw ApiException("Field \"data\" is empty")
      false -> throw ApiException(response.error)
    }
  }
}
