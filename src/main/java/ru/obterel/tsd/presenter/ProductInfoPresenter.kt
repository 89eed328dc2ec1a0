/*
 * Drives a product details screen. init stores the product id, optional barcode, order id and
 * category id, along with the cache's discount flag. init must run before the first view attach,
 * because onFirstViewAttach reads those fields to load the menu product and, when an order id is
 * present, the combo parent inside that order. The loaded availability, any scanned barcode and
 * the found parent id stay in fields that later actions read: price tag, discount tag, write-off
 * check and combo info. Each network action wraps a single-result use case in the view's loading
 * state.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.products.GetMenuProductUseCase
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase
import ru.obterel.domain.interator.tags.GetPriceTagUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.R
import ru.obterel.tsd.view.ProductInfoView

@InjectViewState
class ProductInfoPresenter constructor(
    private val appCache: AppCache,
    private val barcodeSubject: BarcodeSubject,
    private val getMenuProductUseCase: GetMenuProductUseCase,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getDiscountTagUseCase: GetDiscountTagUseCase,
    private val getPriceTagUseCase: GetPriceTagUseCase,
) : BasePresenter<ProductInfoView>() {

    private var orderId: Int? = null
    /**
     * Set only by a successful loadOrderProduct match; while null, showOrderInfo does nothing.
     */
    private var selectedId: Int? = null
    /**
     * -1 means unset and is rejected by init.
     */
    private var productId = -1
    private var productName: String? = null
    private var productCode: String? = null
    /**
     * Starts as the value passed to init and is replaced by each scan received through
     * subscribeBarcode.
     */
    private var barcode: String? = null
    private var categoryId: Int? = null
    private var isDiscounted = false
    private var isAvailable = false

    fun init(
        productId: Int,
        barcode: String?,
        orderId: Int?,
        categoryId: Int?,
    ) {
        // Passing -1 throws IllegalArgumentException.
        require(productId != -1)
        this.productId = productId
        this.barcode = barcode
        this.orderId = orderId
        this.categoryId = categoryId
        // The flag is read once here, so applyPriceTag uses the value the cache held at init time.
        this.isDiscounted = appCache.isDiscountEnabled()
    }

    private fun loadOrderProduct(orderId: Int) {
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                // The order line is found by comparing orderProductId with categoryId. If no line
                // matches, the line has no parent, or the parent is not among the order's
                // products, the method returns quietly. For example, a line with orderProductId 7
                // and parentProductId 3, plus a product with productId 3, sets selectedId to 3 and
                // renders that product's title.
                val orderProduct = order.products
                    .firstOrNull { it.orderProductId == categoryId }
                    ?: return
                val parentProductId = orderProduct.parentProductId
                    ?: return
                val parentProduct = order.products
                    .firstOrNull { it.productId == parentProductId }
                    ?: return
                selectedId = parentProduct.productId
                viewState.renderComboTitle(parentProduct.title)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, orderId)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLoading(true)
        getMenuProductUseCase.execute(object : DisposableSingleObserver<MenuProduct>() {
            // Name, code and availability are kept for later actions; availability is read by
            // applyDiscount.
            override fun onSuccess(menuProduct: MenuProduct) {
                this@ProductInfoPresenter.productName = menuProduct.title
                this@ProductInfoPresenter.productCode = menuProduct.code
                this@ProductInfoPresenter.isAvailable = menuProduct.isAvailable
                viewState.setLoading(false)
                viewState.renderProduct(menuProduct)
            }

            // Without the product there is nothing to show, so the screen reports the error and
            // closes.
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showGenericError()
                viewState.close()
            }
        }, GetMenuProductUseCase.Params(productId, barcode))
        // This starts right after the menu request without waiting for it, so the two results can
        // arrive in either order.
        orderId?.let { loadOrderProduct(it) }
    }

    fun subscribeBarcode() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Disposing the previous subscription first means repeated calls leave only one
                // live barcode listener.
                disposable?.dispose()
                disposable = d
            }

            override fun onNext(t: String) {
                barcode = t
                viewState.closeScanner()
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {
            }
        })
    }


    fun unsubscribeBarcode() {
        disposable?.dispose()
        disposable = null
    }


    fun applyPriceTag() {
        viewState.setLoading(true)
        getPriceTagUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                viewState.setLoading(false)
                // A false result is reported as a generic error, while an exception is passed to
                // the view as is.
                if (!isSuccess) {
                    viewState.showGenericError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, GetPriceTagUseCase.Params(
            barcode,
            productId,
            isDiscounted,
            1
        ))
    }

    fun showOrderInfo() {
        // Both the combo parent and the order must be known before the dialog can open.
        val selectedId = selectedId ?: return
        val orderId = orderId ?: return
        viewState.showComboInfoDialog(selectedId, orderId)
    }

    fun checkProduct() {
        viewState.setLoading(true)
        getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                viewState.setLoading(false)
                // Products not marked for write-off get an error message instead of the write-off
                // act dialog.
                if (!product.useInWriteoff) {
                    viewState.showErrorRes(R.string.M0)
                    return
                }
                viewState.showWriteOffActDialog()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, productId)
    }

    fun applyDiscount() {
        val typeId = appCache.getTagTypeId("DISCOUNT")
        // A discount tag needs a printer model whose typeId matches the one cached for DISCOUNT;
        // otherwise an error is shown and no request is made.
        val printer = PrinterModel.models().find { it.typeId == typeId }
        if (printer == null) {
            viewState.showErrorRes(R.string.r0)
            return
        }
        // An unavailable product with no known barcode opens the scanner instead. If
        // subscribeBarcode is active, the scan fills barcode, so calling this again goes on to the
        // request.
        if (!isAvailable && barcode == null) {
            viewState.scanBarcode()
            return
        }
        viewState.setLoading(true)
        getDiscountTagUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                viewState.setLoading(false)
                if (!isSuccess) {
                    viewState.showGenericError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, GetDiscountTagUseCase.Params(
            barcode,
            productId,
            null,
            false,
            printer.tagType.name,
            1
        ))
    }
}
