/*
 * Forwards each BaseResponse to the receiver's checkBaseResponse and adds no checks of its own.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.BaseResponse

internal class SaveBaseResponseCheck(private val receiver: RestApiImpl) : (BaseResponse) -> Unit {

    override fun invoke(response: BaseResponse) {
        receiver.checkBaseResponse(response)
    }
}
