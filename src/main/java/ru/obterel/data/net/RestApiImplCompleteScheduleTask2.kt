/*
 * Maps any SuccessResponse to true and reads none of its fields, including the success flag.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.SuccessResponse

object RestApiImplCompleteScheduleTask2 : Function1<SuccessResponse, Boolean> {
  public override fun invoke(it: SuccessResponse): Boolean {
    return true
  }
}
