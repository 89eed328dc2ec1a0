/*
 * Wraps RestApiImpl.checkBaseResponse as a function, so each BaseResponse is checked by the shared
 * receiver.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.BaseResponse

class RestApiImplCompleteScheduleTask1(private val receiver: RestApiImpl) : Function1<BaseResponse, Unit> {
  public override fun invoke(p0: BaseResponse): Unit = receiver.checkBaseResponse(p0)
}
