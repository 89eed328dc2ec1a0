/*
 * Returns true for a successful response, and turns a failed one into
 * RetrofitException.fromThrowable around a Throwable whose message is response.error.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

internal object SaveWaybillMapper : (SuccessResponse) -> Boolean {

    override fun invoke(response: SuccessResponse): Boolean {
        if (!response.isSuccess) {
            throw RetrofitException.fromThrowable(Throwable(response.error))
        }

        return true
    }
}
