package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.tsd.view.base.ShowErrorView

/**
 * Dialog showing a combo product and its child items, plus the shared error methods.
 */
interface ComboProductInfoDialogView : MvpView, ShowErrorView {
    fun showChildren(items: List<*>?)

    fun showComboProduct(productId: Int, productName: String?)
}
