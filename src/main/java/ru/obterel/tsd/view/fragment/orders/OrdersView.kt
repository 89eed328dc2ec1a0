/*
 * Order-list screen contract: showOrders passes the list with an isInvoice flag, and loading and
 * error calls come from the base interfaces.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrdersView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    fun showOrders(isInvoice: Boolean, ordersList: List<Order>)

}
