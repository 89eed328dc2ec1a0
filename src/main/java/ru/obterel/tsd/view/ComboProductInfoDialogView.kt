package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.tsd.model.ComboItemUIModel
import ru.obterel.tsd.view.base.ShowErrorView

/**
 * Dialog showing a combo product and its child items, plus the shared error methods.
 */
interface ComboProductInfoDialogView : MvpView, ShowErrorView {
    fun showChildren(items: List<ComboItemUIModel>)

    fun showComboProduct(imageUrl: String?, productName: String?)
}
