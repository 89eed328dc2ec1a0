/*
 * Declares what the order product edit screen can be asked to show: product info, remainings,
 * dialogs and closing. Its state class queues and forwards these calls.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * The state class also overrides the calls inherited from these interfaces, such as setLoading and
 * showError.
 */
interface OrderProductEditView : MvpView, ShowLoadingView, ShowErrorView {

    fun showProductInfo(product: Order.Product): Unit

    fun showScanningMarkingCodeDialog(preparedAmount: Float): Unit

    fun setRemainings(remaining: Float?, unit: Product.Unit): Unit

    fun close(): Unit

    fun showBonusCard(): Unit

    fun showConfirmDeletePromo(promoText: String): Unit

    fun showDeleteLayout(): Unit

    fun showDeleteComboAlertText(show: Boolean): Unit
}
