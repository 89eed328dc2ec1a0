/*
 * Runs a marking-code scanning screen whose barcodes arrive through a shared BarcodeSubject.
 * configure stores the order id and capacity values, onFirstViewAttach loads the order, and
 * buildProducts converts the resolver's removal plan into per-product rows. subscribeToBarcodes
 * forwards each emitted barcode to onBarcodeScanned, which checks it against the plan's codes,
 * records accepted ones in scannedCodes and refreshes the rows, and unsubscribeBarcodes stops that
 * forwarding. Reaching requiredCount sets finished and passes every recorded code to the view.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.model.ScannedMarkingProductUiModel
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.ScanningMarkingCodesView

@InjectViewState
class ScanningMarkingCodesPresenter(
    private val getOrderUseCase: GetOrderUseCase,
    private val barcodeSubject: BarcodeSubject,
    private val markingCodeRemovalResolver: OrderMarkingCodeRemovalResolver,
) : BasePresenter<ScanningMarkingCodesView>() {

    /**
     * configure must be called before the first view attach, because loadOrder and buildProducts
     * unwrap these fields with !! and would throw a NullPointerException.
     */
    private var orderId: Int? = null
    private var boxCapacity: Int? = null
    private var palletCapacity: Int? = null
    private var tolerance: Float? = null

    private lateinit var orderProducts: List<ScannedMarkingProductUiModel>
    /**
     * Holds the one live barcode subscription; onSubscribe replaces it, and unsubscribeBarcodes
     * disposes and clears it.
     */
    private var barcodeSubscription: Disposable? = null

    private var requiredCount = 0
    private var finished = false

    // Marking codes allowed by the removal plan, per product
    private val planCodes = mutableMapOf<ProductKey, List<String>>()
    // Marking codes already scanned, per product
    private val scannedCodes = mutableMapOf<ProductKey, List<String>>()

    fun configure(orderId: Int, boxCapacity: Int, palletCapacity: Int, tolerance: Float) {
        this.orderId = orderId
        this.boxCapacity = boxCapacity
        this.palletCapacity = palletCapacity
        this.tolerance = tolerance
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }

    private fun loadOrder() {
        viewState.setLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                val products = buildProducts(order)
                // This branch covers both a null plan and a plan without scan items, and the
                // screen closes after showing the error.
                if (products.isEmpty()) {
                    viewState.showErrorRes(R.string.e0)
                    viewState.setLoading(false)
                    viewState.close()
                    return
                }
                orderProducts = products
                viewState.showProducts(orderProducts)
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
                viewState.setLoading(false)
            }
        }, orderId!!)
    }

    private fun buildProducts(order: Order): List<ScannedMarkingProductUiModel> {
        val plan = markingCodeRemovalResolver.planForProduct(
            order.products,
            boxCapacity!!,
            palletCapacity!!,
            tolerance!!
        ) ?: return emptyList()

        // The completion threshold comes from the plan as a whole rather than from the rows built
        // below, and onBarcodeScanned compares the total scanned against it.
        requiredCount = plan.totalTargetCount()
        // Clearing both maps discards codes from any earlier load, so a reload starts counting
        // from zero.
        planCodes.clear()
        scannedCodes.clear()

        return plan.scanItems.map { item ->
            planCodes[item.key] = item.availableMarkingCodes
            ScannedMarkingProductUiModel(
                orderProductId = item.orderProductId,
                productId = item.productId,
                title = item.title,
                scannedCount = 0,
                targetCount = item.targetCount
            )
        }
    }

    fun onBarcodeScanned(barcode: String) {
        // planCodes is filled just before orderProducts is assigned, so an empty map also shields
        // the lateinit field from being read before loading.
        if (planCodes.isEmpty() || finished) {
            return
        }

        val productKey = findProductKey(barcode)
        if (productKey == null) {
            viewState.showErrorRes(R.string.Z)
            return
        }

        val currentCodes = scannedCodes[productKey].orEmpty()
        if (currentCodes.contains(barcode)) {
            viewState.showErrorRes(R.string.u)
            return
        }

        // Example: with targetCount 2, the third distinct valid code for that product is refused
        // with the same error used for unknown codes.
        if (!hasRemainingQuantity(productKey, currentCodes.size)) {
            viewState.showErrorRes(R.string.Z)
            return
        }

        scannedCodes[productKey] = currentCodes + barcode
        orderProducts = orderProducts.map { product ->
            if (product.key == productKey) {
                product.copy(scannedCount = scannedCodes[productKey]!!.size)
            } else {
                product
            }
        }
        viewState.showProducts(orderProducts)

        // Example: with requiredCount 4, finishing happens on the fourth accepted code, whichever
        // products those codes belong to.
        if (scannedCodes.values.sumOf { it.size } >= requiredCount) {
            finishScanning()
        }
    }

    /**
     * Insertion order of mutableMapOf decides the product when several products list the same
     * code.
     */
    private fun findProductKey(barcode: String): ProductKey? =
        planCodes.entries.firstOrNull { it.value.contains(barcode) }?.key

    private fun hasRemainingQuantity(productKey: ProductKey, scannedCount: Int): Boolean {
        val product = orderProducts.firstOrNull { it.key == productKey } ?: return false
        return scannedCount < product.targetCount
    }

    private fun finishScanning() {
        // No repeat guard is needed here, because onBarcodeScanned returns early once finished is
        // true; the codes are flattened in plan order.
        finished = true
        viewState.setConfirmAndClose(scannedCodes.values.flatten())
    }

    fun subscribeToBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onNext(barcode: String) {
                onBarcodeScanned(barcode)
            }

            override fun onSubscribe(disposable: Disposable) {
                // Disposing the previous subscription first means repeated subscribeToBarcodes
                // calls still leave only one forwarder active.
                barcodeSubscription?.dispose()
                barcodeSubscription = disposable
            }

            override fun onError(e: Throwable) {
                // Stream errors reach the user only as a generic error, and completion is ignored.
                viewState.showGenericError()
            }

            override fun onComplete() = Unit
        })
    }

    fun unsubscribeBarcodes() {
        // The safe call makes a repeated unsubscribe harmless, and nulling the field means a later
        // onSubscribe has nothing stale to dispose.
        barcodeSubscription?.dispose()
        barcodeSubscription = null
    }

    fun closeView() {
        viewState.close()
    }

    private data class ProductKey(val orderProductId: Int, val productId: Int)

    private val ScannedMarkingProductUiModel.key: ProductKey
        get() = ProductKey(orderProductId, productId)

    private val OrderMarkingCodeRemovalResolver.ScanItem.key: ProductKey
        get() = ProductKey(orderProductId, productId)
}
