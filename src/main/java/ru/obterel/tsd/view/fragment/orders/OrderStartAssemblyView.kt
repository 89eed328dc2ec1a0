/*
 * Declares what the start-assembly screen can be asked to do: show an order or navigate to one,
 * plus the inherited loading and error calls.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrderStartAssemblyView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    fun showOrder(order: Order): Unit

    fun navigateToOrder(orderId: Int): Unit
}
