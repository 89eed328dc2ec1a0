/*
 * Loads an order and shows one combo product from it with its child items. The view must pass both
 * ids through setIds before the first attach, because onFirstViewAttach triggers the only load and
 * loadOrder silently does nothing while either id is null. Children are the order's products whose
 * parentProductId equals the combo's productId.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.model.ComboItemUIModel
import ru.obterel.tsd.view.ComboProductInfoDialogView

@InjectViewState
class ComboProductInfoPresenter(
        private val getOrderUseCase: GetOrderUseCase) : BasePresenter<ComboProductInfoDialogView>() {

    private var productId: Int? = null
    private var orderId: Int? = null

    private fun loadOrder() {
        if (orderId == null || productId == null) return

        // Copying the fields into locals gives the callback fixed, non-null values.
        val orderId = orderId!!
        val productId = productId!!

        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                // If the order has no product with this id, nothing is shown and the view is left
                // as it was.
                val product = order.products.find { it.productId == productId } ?: return
                val title = product.title
                val realProductId = product.productId
                // Each child's count is shown per one combo product
                val children = order.products.filter { it.parentProductId == realProductId }.map {
                    // For example, a child with count 6 in an order holding 2 combos is shown as
                    // 3.
                    ComboItemUIModel(it.title, it.count / product.count)
                }
                viewState.showComboProduct(product.imageUrl, title)
                viewState.showChildren(children)
            }

            override fun onError(throwable: Throwable) {
                // Errors go straight to the view, and no retry is made.
                viewState.showThrowable(throwable)
            }
        }, orderId)
    }

    fun setIds(productId: Int, orderId: Int) {
        this.productId = productId
        this.orderId = orderId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadOrder()
    }
}
