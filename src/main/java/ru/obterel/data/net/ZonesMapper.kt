/*
 * Returns the zone list from a successful ZonesResponse, and otherwise throws RetrofitException.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.ZonesResponse

internal object ZonesMapper : (ZonesResponse) -> List<*> {

    override fun invoke(response: ZonesResponse): List<*> {
        if (!response.isSuccess) {
            // The message is fixed text, and response.error is never read.
            throw RetrofitException.fromThrowable(Throwable("success is false"))
        }

        return response.zones
    }
}
