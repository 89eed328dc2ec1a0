/*
 * Confirms that a SuccessResponse succeeded, returning true or throwing a RetrofitException.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

internal object SelectZonesMapper : (SuccessResponse) -> Boolean {

    override fun invoke(it: SuccessResponse): Boolean {
        if (!it.isSuccess) {
            // When error is null, the Throwable gets the fixed fallback text as its message.
            throw RetrofitException.fromThrowable(Throwable(it.error ?: "success is false"))
        }

        return true
    }
}
