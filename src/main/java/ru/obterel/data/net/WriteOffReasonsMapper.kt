/*
 * Returns the reasons list from a successful WriteOffReasonsResponse, and a failed one throws
 * RetrofitException.fromThrowable with response.error as the Throwable message.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.WriteOffReasonsResponse

internal object WriteOffReasonsMapper : (WriteOffReasonsResponse) -> List<*> {

    override fun invoke(response: WriteOffReasonsResponse): List<*> {
        if (!response.isSuccess) {
            throw RetrofitException.fromThrowable(Throwable(response.error))
        }

        return response.reasons
    }
}
