/*
 * Lets the user change one order line's count and weight. After the view first attaches, it loads
 * the order, selects the line named by setIdentifiers and fetches that line's remaining stock.
 * Edits sit in selectedCount and selectedWeight until a submit method passes them to
 * changeProductCount, which closes the view on success. Counts below the assembled amount go
 * through a marking-code removal plan. Methods that read product need a successful load first,
 * because it is lateinit.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.interator.orders.ChangeOrderProductCountUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.products.GetMenuProductUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderProductEditView

@InjectViewState
class OrderProductEditPresenter(
        private val getOrderUseCase: GetOrderUseCase,
        private val changeCountProductUseCase: ChangeOrderProductCountUseCase,
        private val getMenuProductUseCase: GetMenuProductUseCase,
        private val markingCodeRemovalResolver: OrderMarkingCodeRemovalResolver
) : BasePresenter<OrderProductEditView>() {

    /**
     * Set by setIdentifiers. loadOrder asserts orderId is non-null, so setIdentifiers must run
     * before the view first attaches.
     */
    private var orderId: Int? = null
    private var productId: Int? = null
    private var orderProductId: Int? = null
    /**
     * Codes chosen via setMarkingCodes; only submitWithMarkingCodes and
     * forceSubmitWithMarkingCodes send them.
     */
    private var markingCodes: List<String>? = null
    var selectedCount: Float? = null
        private set
    var selectedWeight: Float? = null
        private set
    /**
     * Every line of the loaded order, kept for the removal plan and for finding the parent line.
     */
    private var orderProducts: List<Order.Product> = emptyList()
    /**
     * The line whose productId equals product's parentProductId; null when product has no parent
     * or the parent is absent from the order.
     */
    private var linkedProduct: Order.Product? = null
    private lateinit var product: Order.Product

    fun setIdentifiers(orderId: Int, productId: Int, orderProductId: Int?) {
        this.orderId = orderId
        this.productId = productId
        this.orderProductId = orderProductId
    }

    fun onCountChanged(count: Float) {
        selectedCount = count
        // The warning shows only for a line with a parent whose count drops: with count 3, editing
        // to 2 shows it, while 3 or 4 hides it.
        viewState.showDeleteComboAlertText(product.parentProductId != null && count < product.count)
    }

    fun onWeightChanged(weight: Float) {
        selectedWeight = weight
    }

    fun submitCount() {
        val count = selectedCount ?: return
        // When nothing differs from the loaded values, the view closes without sending a request.
        if (count == product.count && selectedWeight!! == product.discountQuantity) {
            viewState.close()
            return
        }
        // Lowering below the already assembled amount may require removing scanned marking codes
        if (count < product.countComplete) {
            // The resolver gets all order lines, the edited line and the requested count. If the
            // plan has scan items, the user must scan marking codes; otherwise the delete layout
            // is shown.
            val removalPlan = markingCodeRemovalResolver.buildRemovalPlan(
                    orderProducts = orderProducts,
                    editedProduct = product,
                    requestedValue = count
            )
            if (removalPlan.hasScanItems()) {
                viewState.showScanningMarkingCodeDialog(count)
            } else {
                showRemovalBlocked()
            }
        } else {
            // A child line's change is sent against its parent line's orderProductId; a line
            // without a found parent uses its own.
            val finalProductId = linkedProduct?.orderProductId ?: product.orderProductId
            changeProductCount(finalProductId, count, selectedWeight)
        }
    }

    fun forceCountChange() {
        // Sends the selected values on the line's own id, with setInventory set to true.
        changeProductCount(product.orderProductId, selectedCount!!, selectedWeight, true)
    }

    fun clearAndSubmit() {
        // Zeroing goes through submitCount, so once anything is assembled (e.g. countComplete 2,
        // count 0) it takes the removal path instead of a direct request.
        onCountChanged(0F)
        onWeightChanged(0F)
        submitCount()
    }

    fun submitWithMarkingCodes() {
        changeProductCount(
                orderProductId = product.orderProductId,
                count = selectedCount!!,
                discountQuantity = selectedWeight,
                setInventory = false,
                removeMarkingCodes = markingCodes
        )
    }

    fun forceSubmitWithMarkingCodes() {
        changeProductCount(
                orderProductId = product.orderProductId,
                count = selectedCount!!,
                discountQuantity = selectedWeight,
                setInventory = true,
                removeMarkingCodes = markingCodes
        )
    }

    /**
     * Trims the line to its assembled amount: count 5 with countComplete 3 sends 3. If they
     * already match and the weight is unchanged, the view just closes.
     */
    fun saveChange(setInventory: Boolean? = null, isCancelPromoEvent: Boolean? = null) {
        if (product.countComplete == product.count && selectedWeight!! == product.discountQuantity) {
            viewState.close()
            return
        }
        changeProductCount(
                orderProductId = product.orderProductId,
                count = product.countComplete,
                discountQuantity = selectedWeight,
                isCancelPromoEvent = isCancelPromoEvent,
                setInventory = setInventory
        )
    }

    fun setMarkingCodes(markingCodes: List<String>) {
        this.markingCodes = markingCodes
        // After the codes are stored, the delete layout is shown again, as when the removal plan
        // has no scan items.
        showRemovalBlocked()
    }

    private fun showRemovalBlocked() {
        viewState.showDeleteLayout()
    }

    private fun changeProductCount(
            orderProductId: Int,
            count: Float,
            discountQuantity: Float?,
            isCancelPromoEvent: Boolean? = null,
            setInventory: Boolean? = null,
            removeMarkingCodes: List<String>? = null
    ) {
        // The storage id always comes from product, even when orderProductId is the parent's. An
        // ApiException with the PROMO code shows the promo deletion prompt with the server message
        // instead of the generic error.
        viewState.setLoading(true)
        changeCountProductUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.close()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                if (e is ApiException) {
                    if (e.code == ApiException.Codes.PROMO) {
                        viewState.showConfirmDeletePromo(e.message!!)
                        return
                    }
                }
                viewState.showThrowable(e)
            }

        }, ChangeOrderProductCountUseCase.Params(
                orderProductId,
                count,
                discountQuantity,
                isCancelPromoEvent,
                setInventory,
                product.storageId,
                removeMarkingCodes
        )
        )
    }

    private fun loadOrder() {
        viewState.setLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                orderProducts = order.products
                // A line is chosen only when both its orderProductId and its productId match; if
                // none matches, the view closes.
                val selectedProduct = orderProducts.firstOrNull {
                    it.orderProductId == orderProductId && it.productId == productId
                }
                if (selectedProduct == null) {
                    viewState.setLoading(false)
                    viewState.close()
                    return
                }
                product = selectedProduct
                linkedProduct = product.parentProductId?.let { parentProductId ->
                    orderProducts.find { parentProductId == it.productId }
                }
                // Selections start equal to the loaded line, so an untouched submit closes without
                // a request.
                selectedCount = product.count
                selectedWeight = product.discountQuantity

                // Loading is cleared right after this call without waiting for the stock lookup to
                // finish.
                loadMenuProduct()

                viewState.setLoading(false)
                viewState.showProductInfo(product)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
                viewState.setLoading(false)
            }

        }, orderId!!)
    }

    /**
     * Remaining stock is looked up by the line's nomenclatureId; a failure only clears loading and
     * shows no error.
     */
    private fun loadMenuProduct() {
        getMenuProductUseCase.execute(object : DisposableSingleObserver<MenuProduct>() {
            override fun onSuccess(t: MenuProduct) {
                viewState.setRemainings(t.remains, product.unit)
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
            }

        }, GetMenuProductUseCase.Params(product.nomenclatureId, null))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }
}
