/*
 * Throws RetrofitException with response.error as its message on failure, and otherwise returns
 * the success flag.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.SuccessResponse

internal object SetPrintPriceTagsMapper : (SuccessResponse) -> Boolean {

    override fun invoke(response: SuccessResponse): Boolean {
        if (!response.isSuccess) {
            throw RetrofitException.fromThrowable(Throwable(response.error))
        }

        // Past the check isSuccess is true, so this always returns true.
        return response.isSuccess
    }
}
