/*
 * Pulls the status list out of an OrderStatusesResponse.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.orders.OrderStatusesResponse

object RestApiImplGetCompleteStatuses2 : Function1<OrderStatusesResponse, List<*>> {
  public override fun invoke(res: OrderStatusesResponse): List<*> {
    // If info is null, the !! throws NullPointerException.
    return res.info!!.statuses
  }
}
