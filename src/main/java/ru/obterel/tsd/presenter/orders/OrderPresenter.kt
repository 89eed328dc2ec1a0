/*
 * Drives the order screen by loading an order into the view, reacting to pushed order updates, and
 * sending product completion changes from taps and scanned barcodes. setOrderId must be called
 * first, since loadOrder, markOrderHot, completeOrder and the order subscription all read orderId.
 * Most received orders pass through bindOrder, which stores them in the lateinit order field. That
 * field is read by completeProduct, scanProduct, openProduct and showProductEditor. bindOrder then
 * rebuilds the list items with productFlags and applies any pending highlight.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.analyticscore.base.AnalyticEvent
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase
import ru.obterel.domain.interator.orders.SetHotOrderUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.model.OrderModelMapper
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderView

@InjectViewState
class OrderPresenter(
    subject: BarcodeSubject,
    private val orderSubject: OrderSubject,
    private val getOrderUseCase: GetOrderUseCase,
    private val hotOrderUseCase: SetHotOrderUseCase,
    private val completeOrderProductUseCase: SetCompleteOrderProductUseCase,
    private val completeOrderUseCase: SetCompleteOrderUseCase,
    private val analyticsUtility: AnalyticsUtility
) : BasePresenter<OrderView>() {

    private val barcodeSubject = subject
    private var barcodeDisposable: Disposable? = null

    private var orderId: Int? = null
    private var highlightedProductId: Int? = null
    private lateinit var order: Order
    private val orderModelMapper = OrderModelMapper()
    /**
     * Set on load when the order is already fully complete, so checkOrderCompletion never shows
     * the comment dialog for it; never reset, so the dialog appears at most once per presenter.
     */
    private var completionNotified = false

    /**
     * Flags keyed by orderProductId; a change reaches the list only on the next bindOrder.
     */
    private val productFlags = mutableMapOf<Int, Boolean>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadOrder()

        // Every order pushed here is bound and checked for completion; the orderId passed below
        // must already be set.
        orderSubject.subscribe(object : Observer<Order> {
            override fun onNext(order: Order) {
                checkOrderCompletion(order)
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }

            override fun onComplete() { /* not used */
            }

        }, orderId)
    }

    fun loadOrder() {
        viewState.setLoading(true)

        val observer = object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
                bindOrder(t)
                // Reads the field bindOrder just assigned; an order with no products counts as
                // complete, since 0 equals 0.
                val completed = order.products.filter { it.count == it.countComplete }
                if (completed.size == order.products.size) {
                    completionNotified = true
                }
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
                viewState.setLoading(false)
            }
        }

        // Throws if setOrderId was never called.
        getOrderUseCase.execute(observer, orderId!!)
    }

    fun markOrderHot() {
        viewState.setLoading(true)

        val observer = object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
                // Shows the returned order without bindOrder, so the order field and item list
                // keep their previous state.
                viewState.showOrder(t)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
                viewState.setLoading(false)
            }
        }

        hotOrderUseCase.execute(observer, orderId!!)
    }

    private fun checkOrderCompletion(order: Order) {
        bindOrder(order)

        // Complete means count equals countComplete for every product, compared exactly as floats.
        val completed = order.products.filter { it.count == it.countComplete }

        if (completed.size == order.products.size && !completionNotified) {
            completionNotified = true
            viewState.showOrderCheckCommentDialog(order.comment)
        }
    }

    fun openProduct(orderProductId: Int) {
        viewState.showComboInfoDialog(orderProductId, order.id)
    }

    fun updateProductProgress(orderProductId: Int, count: Int, canDecrement: Boolean) {
        // Navigation to the editor happens only when canDecrement is false.
        if (canDecrement) {
            return
        }

        viewState.navigateToEditProduct(orderProductId, count)
    }

    fun showProductEditor(orderProductId: Int, count: Int, title: String?, unit: Product.Unit) {
        viewState.navigateToProductInfo(orderProductId, title, unit, count, order.id)
    }

    fun completeOrder() {
        viewState.setLoading(true)

        val observer = object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.showCompleteDialog(order.id)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
                viewState.setLoading(false)
            }
        }

        completeOrderUseCase.execute(observer, orderId!!)
    }

    fun subscribeToBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Drops any earlier barcode subscription, so repeated calls keep a single one;
                // this disposable is not in compositeDisposable, so unsubscribeBarcodes must
                // release it.
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onNext(barcode: String) {
                scanProduct(barcode)
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() { /* not used */
            }

        })
    }

    fun unsubscribeBarcodes() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }

    fun completeProduct(orderProductId: Int) {
        // Needs a bound order; calling this before the first load throws
        // UninitializedPropertyAccessException.
        val orderProduct = order.products.find { it.orderProductId == orderProductId }

        if (orderProduct == null) {
            viewState.showErrorRes(R.string.e0)
            return
        }

        if (orderProduct.count == orderProduct.countComplete) {
            viewState.showErrorRes(R.string.c0)
            return
        }

        viewState.setLoading(true)
        viewState.showProduct(orderProduct.orderProductId)
        // Stored so the highlight is shown again after the result is bound, because bindOrder
        // redraws the list.
        highlightedProductId = orderProduct.orderProductId

        val observer = object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                checkOrderCompletion(order)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }

        // Raises completion by exactly one unit and sends no barcode.
        val params = SetCompleteOrderProductUseCase.Params(
            orderProduct.orderProductId,
            orderProduct.countComplete + 1f,
            null,
            null,
            orderProduct.productId
        )

        completeOrderProductUseCase.execute(observer, params)
    }

    fun setProductFlag(orderProductId: Int, flag: Boolean) {
        productFlags[orderProductId] = flag
    }

    /**
     * Clears every flag; the list keeps its old flags until the next bindOrder.
     */
    fun resetProductFlags(editable: Boolean) {
        productFlags.clear()
        viewState.showEditOrder(editable)
    }

    fun setOrderId(orderId: Int, productId: Int? = null) {
        this.orderId = orderId
        this.highlightedProductId = productId
    }

    private fun scanProduct(barcode: String) {
        // Matches against the last bound order, which must already exist.
        val orderProduct = order.findProductByBarcode(barcode)

        if (orderProduct == null) {
            viewState.showFormattedError(R.string.o0, barcode)
            analyticsUtility.reportEvent(AnalyticEvent.ORDER_ITEM_SCAN_ERROR)
            return
        }

        if (orderProduct.count == orderProduct.countComplete) {
            viewState.showErrorRes(R.string.c0)
            analyticsUtility.reportEvent(AnalyticEvent.ORDER_ITEM_SCAN_ERROR)
            return
        }

        // The barcode's count is parsed as a float; a non-numeric value gives 0, so the request
        // resends the current countComplete unchanged.
        val countFromBarcode = orderProduct.getCountByBarcode(barcode).toFloatOrNull() ?: 0f

        // Показываем loading и подсвечиваем позицию
        viewState.setLoading(true)
        viewState.showProduct(orderProduct.orderProductId)
        highlightedProductId = orderProduct.orderProductId

        val observer = object : DisposableSingleObserver<Order>() {
            // Success only clears loading; the list changes only when an updated order is bound
            // through orderSubject or another call.
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
                analyticsUtility.reportEvent(AnalyticEvent.ORDER_ITEM_SCAN_ERROR)
            }
        }

        // Unlike completeProduct, sends the scanned barcode along with the new total of
        // countComplete plus the parsed count.
        val params = SetCompleteOrderProductUseCase.Params(
            orderProduct.orderProductId,
            orderProduct.countComplete + countFromBarcode,
            barcode,
            null,
            orderProduct.productId
        )

        completeOrderProductUseCase.execute(observer, params)
    }

    private fun bindOrder(order: Order) {
        this.order = order
        viewState.showOrder(order)

        // Строим список UI-элементов из доменной модели и проставленных флагов
        val items = orderModelMapper.buildOrderItems(order, productFlags)
        viewState.showOrderItems(items)
        applyPendingHighlight()
    }

    private fun applyPendingHighlight() {
        // Null means nothing is pending; the id is cleared after use so later binds do not show it
        // again.
        val productId = highlightedProductId ?: return
        viewState.showProduct(productId)
        highlightedProductId = null
    }
}
