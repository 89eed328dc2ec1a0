/*
 * Turns a gifts response into its gift list, or throws ApiException with the response error when
 * success is false.
 */
package ru.obterel.data.net

import ru.obterel.data.net.error.ApiException
import ru.obterel.data.net.response.orders.LoadGiftsResponse

internal object LoadGiftsMapper : (LoadGiftsResponse) -> List<*> {

    override fun invoke(response: LoadGiftsResponse): List<*> {
        if (!response.isSuccess) {
            throw ApiException(response.error!!)
        }

        return response.gifts
    }
}
