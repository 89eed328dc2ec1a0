/*
 * Order screen contract that a presenter drives. It covers showing an order and its item rows,
 * product and combo dialogs, navigation to product edit or product info, the comment and
 * completion dialogs and edit mode, plus loading and error calls inherited from the base
 * interfaces.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import ru.obterel.tsd.model.ListItem
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface OrderView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    fun showCompleteDialog(orderId: Int)

    fun showOrderItems(itemList: List<ListItem>)

    fun showOrder(order: Order)

    fun showProduct(productId: Int)

    fun navigateToEditProduct(productId: Int, count: Int)

    fun showComboInfoDialog(comboId: Int, amount: Int)

    fun showOrderCheckCommentDialog(comment: String)

    fun navigateToProductInfo(productId: Int, productName: String?, productUnit: Product.Unit, amount: Int, lastOutgoingAmount: Int)

    fun showEditOrder(isEdit: Boolean)

}
