/*
 * Returns the write-off act from a WriteOffActResponse, and throws RetrofitException with
 * response.error as its message when success is false.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.writeoff.WriteOffActEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.WriteOffActResponse

internal object WriteOffActMapper : (WriteOffActResponse) -> WriteOffActEntity {

    override fun invoke(response: WriteOffActResponse): WriteOffActEntity {
        if (!response.isSuccess) {
            throw RetrofitException.fromThrowable(Throwable(response.error))
        }

        // A successful response with a null act throws NullPointerException here.
        return response.act!!
    }
}
