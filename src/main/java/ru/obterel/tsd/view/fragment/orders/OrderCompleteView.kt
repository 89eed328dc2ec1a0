package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import ru.obterel.domain.model.order.Order

/**
 * The order-completed dialog: the order's summary and its status history.
 */
interface OrderCompleteView : MvpView {

    fun showOrder(order: Order)

    fun showStatuses(items: List<*>)

    fun close()
}
