/*
 * Loads one order and its list of statuses for display when the view first attaches. Both requests
 * use the same order id and are started together, without waiting for each other.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetCompleteOrderInfoUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase
import ru.obterel.domain.interator.orders.SetHotOrderUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderCompleteView

/**
 * Shows a completed order: its summary and the statuses it went through. setOrderId must be
 * called before the first view attach.
 */
@InjectViewState
class OrderCompletePresenter(
    private val getOrderUseCase: GetOrderUseCase,
    private val setHotOrderUseCase: SetHotOrderUseCase,
    private val getCompleteOrderInfoUseCase: GetCompleteOrderInfoUseCase,
    private val setCompleteOrderUseCase: SetCompleteOrderUseCase
) : BasePresenter<OrderCompleteView>() {

    /**
     * Left at 0 if setOrderId is not called before the first attach.
     */
    private var orderId: Int = 0

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
        loadStatuses()
    }

    /**
     * This result and the statuses result may arrive in either order.
     */
    private fun loadOrder() {
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.showOrder(order)
            }

            // Without the order there is nothing to show, so the screen closes.
            override fun onError(e: Throwable) {
                viewState.close()
            }
        }, orderId)
    }

    private fun loadStatuses() {
        getCompleteOrderInfoUseCase.execute(object : DisposableSingleObserver<List<OrderStatus>>() {
            override fun onSuccess(statuses: List<OrderStatus>) {
                viewState.showStatuses(statuses)
            }

            // A failed statuses request does not close the screen; the view gets an empty list
            // instead.
            override fun onError(e: Throwable) {
                viewState.showStatuses(emptyList<OrderStatus>())
            }
        }, orderId)
    }
}
