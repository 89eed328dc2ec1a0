/*
 * Drives a barcode-scanning screen. Each barcode from the barcode stream is looked up as a
 * product, matched against its menu entry, and stored as a scanned item tagged with the current
 * scan mode. The presenter keeps no list of its own edits: it mirrors whatever list the
 * scan-products stream last emitted and redraws the view from that copy, filtered by mode. Price
 * tags are generated for the current print candidates, and those items are then removed from the
 * store. Barcode listening is switched on and off explicitly, while the product-list subscription
 * starts on first view attach and lives in the composite disposable.
 */
package ru.obterel.tsd.presenter

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.AddScanProductUseCase
import ru.obterel.domain.interator.products.GetMenuProductUseCase
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.RemoveScanProductUseCase
import ru.obterel.domain.interator.products.RemoveScanProductsUseCase
import ru.obterel.domain.interator.products.ScanProductsSubject
import ru.obterel.domain.interator.tags.GeneratePrintTagsLinkUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.domain.model.product.ProductScanMode
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.tsd.R
import ru.obterel.tsd.view.ScanProductsView

@InjectViewState
class ScanProductsPresenter(
        private val barcodeSubject: BarcodeSubject,
        private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val getMenuProductUseCase: GetMenuProductUseCase,
        private val generatePrintTagsLinkUseCase: GeneratePrintTagsLinkUseCase,
        private val scanProductsSubject: ScanProductsSubject,
        private val addScanProductUseCase: AddScanProductUseCase,
        private val removeScanProductUseCase: RemoveScanProductUseCase,
        private val removeScanProductsUseCase: RemoveScanProductsUseCase
) : BasePresenter<ScanProductsView>() {
    var selectedIndex: Int = -1
    /**
     * Last list emitted by scanProductsSubject, holding items of both modes; it is replaced
     * wholesale on each emission and never edited here directly.
     */
    private var scanProducts: List<ScanProductModel> = emptyList()
    /**
     * Mode stamped on newly scanned items and used to filter what the view shows; it stays PRINT
     * until setCompareMode changes it.
     */
    private var scanMode = ProductScanMode.PRINT

    /**
     * Stores a finished scan item; the view list changes only when scanProductsSubject emits
     * again, not from this callback.
     */
    private fun addScanProduct(model: ScanProductModel) {
        addScanProductUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, model)
    }

    /**
     * First stage of the scan chain: resolves the barcode to a product and hands off to
     * requestMenuProduct. On failure it clears the loading flag that onNext set.
     */
    private fun loadProductByBarcode(barcode: String) {
        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                requestMenuProduct(barcode, product)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, barcode)
    }

    /**
     * Second stage: reads the price recorded on the product for this barcode, fetches the menu
     * entry, and builds the item with both the old prices and the menu prices.
     */
    private fun requestMenuProduct(barcode: String, product: Product) {
        val modelPrice = product.findBarcodePrice(barcode)
        val price = modelPrice.price
        val discountPrice = modelPrice.discountPrice
        getMenuProductUseCase.execute(object : DisposableSingleObserver<MenuProduct>() {
            override fun onSuccess(menuProduct: MenuProduct) {
                // An item counts as changed only when a known old price differs from the menu
                // price; a null old price is never a change. E.g. old price 100 against menu price
                // 120 gives true, while a null old price with old discount 50 against menu
                // discount 50 gives false.
                val isChanged = (price != null && price != menuProduct.price) || (discountPrice != null && discountPrice != menuProduct.discountPrice)
                val model = ScanProductModel(
                        id = product.id,
                        barcode = barcode,
                        name = menuProduct.title,
                        unit = product.unit,
                        price = menuProduct.price,
                        discountPrice = menuProduct.discountPrice,
                        oldPrice = price,
                        oldDiscountPrice = discountPrice,
                        category = menuProduct.category,
                        mode = scanMode,
                        isChanged = isChanged
                )
                addScanProduct(model)
                viewState.setLoading(false)

                // In compare mode a changed price is signalled by vibration; print mode never
                // vibrates.
                if (scanMode == ProductScanMode.COMPARE && isChanged) {
                    viewState.vibrateError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, GetMenuProductUseCase.Params(product.id, barcode))
    }

    private fun removeScanProducts(products: List<ScanProductModel>) {
        viewState.setLoading(true)
        removeScanProductsUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, products)
    }

    /**
     * The print button follows the same rule that generatePrintTags uses to pick items: any item
     * of the current mode in PRINT, only changed ones in COMPARE. The button therefore hides
     * exactly when there would be nothing to print.
     */
    private fun refreshView() {
        val filteredProducts = scanProducts.filter { it.mode == scanMode }
        viewState.updateProducts(filteredProducts)
        when (scanMode) {
            ProductScanMode.PRINT -> {
                viewState.showPrintPriceTagButton(scanProducts.any { it.mode == scanMode })
            }
            ProductScanMode.COMPARE -> {
                viewState.showPrintPriceTagButton(scanProducts.any { it.mode == scanMode && it.isChanged })
            }
        }
    }

    /**
     * Switching mode redraws from the cached list at once; items already scanned keep the mode
     * they were stamped with.
     */
    fun setCompareMode(compare: Boolean) {
        scanMode = if (compare) ProductScanMode.COMPARE else ProductScanMode.PRINT
        refreshView()
    }

    /**
     * The disposable joins compositeDisposable, so this subscription is tied to the presenter
     * rather than to barcode listening.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scanProductsSubject.subscribe(object : Observer<List<ScanProductModel>> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: List<ScanProductModel>) {
                Log.d("ScanProductsPresenter", t.toString())
                scanProducts = t
                refreshView()
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * printProducts is captured before the request, so the removal after success deletes exactly
     * the items that were sent. Only their ids go to the use case.
     */
    fun generatePrintTags() {
        viewState.setLoading(true)
        val printProducts = scanProducts.filter {
            when (scanMode) {
                ProductScanMode.PRINT -> it.mode == scanMode
                ProductScanMode.COMPARE -> it.mode == scanMode && it.isChanged
            }
        }
        generatePrintTagsLinkUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
                viewState.showErrorRes(R.string.t0)
                // The qualified call reaches the presenter's own method from inside the anonymous
                // observer.
                this@ScanProductsPresenter.removeScanProducts(printProducts)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, printProducts.map { it.id })
    }

    fun exit() {
        viewState.showErrorRes(R.string.v)
        viewState.close()
    }

    /**
     * Only forwards to navigation; position is the caller's list index and is not checked here.
     */
    fun showEditDialog(position: Int, barcode: String?, unit: Product.Unit) {
        viewState.navigateToProductInfo(position, barcode, unit)
    }

    fun removeScanProduct(product: ScanProductModel) {
        viewState.setLoading(true)
        removeScanProductUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, product)
    }

    /**
     * Removes every cached item regardless of mode, not only the ones currently shown.
     */
    fun removeAllScanProducts() {
        removeScanProducts(scanProducts)
    }

    /**
     * The barcode subscription lives in the inherited disposable field, outside
     * compositeDisposable. onSubscribe disposes any earlier subscription, so repeated calls leave
     * a single active listener.
     */
    fun subscribeBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                disposable?.dispose()
                disposable = d
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            // Loading is switched on here and switched off by whichever stage of the lookup chain
            // finishes or fails.
            override fun onNext(barcode: String) {
                viewState.setLoading(true)
                loadProductByBarcode(barcode)
            }
        })
    }

    /**
     * Does nothing when no subscription is held; nulling the field lets subscribeBarcodes start
     * over.
     */
    fun unsubscribeBarcodes() {
        disposable?.dispose()
        disposable = null
    }
}
