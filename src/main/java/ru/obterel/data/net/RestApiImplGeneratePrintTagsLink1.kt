/*
 * Turns a SuccessResponse into true, or throws the error text wrapped by RetrofitException.wrap
 * when it reports failure.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

object RestApiImplGeneratePrintTagsLink1 : Function1<SuccessResponse, Boolean> {
  public override fun invoke(s: SuccessResponse): Boolean {
    if (!s.isSuccess) {
      throw RetrofitException.wrap(Throwable(s.error))
    } else {
      // This branch runs only on success, so the value is always true.
      return s.isSuccess
    }
  }
}
