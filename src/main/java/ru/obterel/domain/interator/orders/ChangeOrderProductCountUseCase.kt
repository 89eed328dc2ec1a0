/*
 * Changes a product's count through the orders repository and, once that succeeds, reports
 * analytics events about the order edit. It emits the repository's Order unchanged.
 */
package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.analyticscore.base.AnalyticEvent
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.repository.OrdersRepository

class ChangeOrderProductCountUseCase(
    private val ordersRepository: OrdersRepository,
    private val analyticsUtility: AnalyticsUtility,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Order, ChangeOrderProductCountUseCase.Params>(executionScheduler,
    postExecutionScheduler) {
    override fun buildObservable(params: Params): Single<Order> {
        return ordersRepository.changeProductCount(
            params.productId,
            params.count, params.discountCount, params.isCancelPromoEvent, params.setInventory, params.storageId, params.removeMarkingCodes
        )
            .doOnSuccess {
                // Both edit events are reported on every success, whatever the new count.
                analyticsUtility.reportEvent(AnalyticEvent.ORDER_EDIT_QUANTITY)
                analyticsUtility.reportEvent(AnalyticEvent.ORDER_EDIT)
                // This is an exact comparison with 0f. A count of 0 also reports an item removal,
                // so setting 0 sends three events, while 0.5 sends two.
                if (params.count == 0f) {
                    analyticsUtility.reportEvent(AnalyticEvent.ORDER_REMOVE_ITEM)
                }
            }
    }

    /**
     * Nullable fields are passed to changeProductCount as null when not given.
     */
    data class Params(
        val productId: Int,
        val count: Float,
        val discountCount: Float?,
        val isCancelPromoEvent: Boolean?,
        val setInventory: Boolean?,
        val storageId: Int?,
        val removeMarkingCodes: List<Any>?
    )
}
