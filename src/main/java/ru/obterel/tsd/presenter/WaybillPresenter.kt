/*
 * Drives a waybill scanning screen: each scanned code is resolved to a product, checked against
 * its marking-code rules and then added to that product's quantity formula in the waybill. A
 * normal scan goes searchProductByBarcode → loadWaybillProduct → checkBarcodeEntry →
 * getValueToEdit → verifyProductMark → updateWaybillProduct, while codes that
 * Barcode.isMarkingCode recognises skip the product lookup and go through findEgaisProduct
 * instead. currentProductBarcode holds the first half of a two-scan pair between calls, and
 * lastProductId resets it whenever a different product is scanned. onFirstViewAttach must run
 * first: it sets waybillNumber, fills products and keeps the list in step with
 * waybillProductsSubject. subscribeBarcodes and disposeBarcodeSubscription start and stop
 * listening to scans.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.net.error.ApiException
import ru.obterel.domain.error.NotFindThrowable
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.CheckEgaisProductBarUseCase
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.waybill.AddWaybillProductUseCase
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase
import ru.obterel.domain.interator.waybill.WaybillProductsSubject
import ru.obterel.domain.model.Barcode
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.CZProductData
import ru.obterel.domain.model.waybill.Waybill
import ru.obterel.domain.model.waybill.WaybillMarkingCode
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.domain.model.waybill.WaybillProductMark
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WaybillView

@InjectViewState
class WaybillPresenter constructor(
    private val subject: BarcodeSubject,
    private val barcodeRepository: BarcodeRepository,
    private val waybillProductsSubject: WaybillProductsSubject,
    private val waybillRepository: WaybillRepository,
    private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val getWaybillProductUseCase: GetWaybillProductUseCase,
    private val editWaybillProductAmoutUseCase: EditWaybillProductUseCase,
    private val cancelWaybillUseCase: CancelWaybillUseCase,
    private val addWaybillProductUseCase: AddWaybillProductUseCase,
    private val checkProductBarCodeUseCase: CheckProductBarCodeUseCase,
    private val checkEgaisProductBarUseCase: CheckEgaisProductBarUseCase
) : BasePresenter<WaybillView>() {

    /**
     * At most one scanner subscription is held; a new one disposes the previous one in
     * onSubscribe.
     */
    private var barcodeDisposable: Disposable? = null
    private var waybillNumber: String? = null
    private var lastProductId: Int? = null
    /**
     * Holds the first barcode of a pair until its partner arrives. It is cleared after an edit
     * finishes, when another product is scanned, and on most lookup errors.
     */
    private var currentProductBarcode: String? = null
    /**
     * Replaced with a new list on each change rather than changed in place, so showProducts always
     * gets a fresh list.
     */
    var products: List<WaybillProduct> = emptyList()

    /**
     * If the repository has no waybill, an empty list is still shown and waybillNumber stays null.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        waybillRepository.getWaybill()?.let {
            waybillNumber = it.id
            products = it.products.toList()
            viewState.showWaybillInfo(it.date, it.contractorText)
        }
        viewState.showProducts(products)

        // The subscription is added to compositeDisposable instead of barcodeDisposable, so
        // disposeBarcodeSubscription does not stop it.
        waybillProductsSubject.subscribe(object : Observer<Any> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            // The subject emits one changed product at a time; it replaces its entry or, when
            // just added to the waybill, goes to the end.
            override fun onNext(product: Any) {
                product as WaybillProduct
                val index = products.indexOfFirst { it.productId == product.productId }
                // Matching is by productId, not by position. With [A, B], an update for B replaces
                // index 1, while a new product C gives [A, B, C].
                products = if (index < 0) products + product else products.toMutableList().also { it[index] = product }
                viewState.showProducts(products)
            }

            override fun onError(e: Throwable) {
                viewState.showUnknownError()
            }
        })
    }

    /**
     * Returns true only when the scan may change the quantity now; false means a message or a
     * request for a second scan was shown. Products that neither require a marking code nor are
     * EGAIS always pass. The barcode must be one of the product's own barcodes, because
     * findBarcode is unwrapped with !!. Marking codes shorter than their minLength are rejected
     * before any pairing logic.
     */
    private fun checkBarcodeEntry(product: Product, barcode: String): Boolean {
        if ((product.requireMarkingCode || product.isEgais).not()) return true
        val currentBarcode = currentProductBarcode
        val barcodeType = product.findBarcode(barcode)!!
        if (barcodeType.isMarkingCode && barcodeType.minLength != null && barcode.length < barcodeType.minLength!!) {
            viewState.showMessage(R.string.error_marking_code_too_short)
            return false
        }
        // Piece units need exactly one scan, and it must be the marking code.
        return if (product.isPieceUnit()) {
            if (barcodeType.isMarkingCode) true
            else {
                viewState.showMessage(R.string.error_marking_code_required)
                false
            }
        } else {
            // Two scans are needed: one marking code and one ordinary barcode
            if (currentBarcode == null) {
                currentProductBarcode = barcode
                viewState.requestPairedBarcode(barcodeType.isMarkingCode)
                return false
            }
            // The pair is accepted only when exactly one of the two scans is a marking code. For
            // example, an EAN then a mark gives true; an EAN then another EAN replaces the stored
            // EAN and asks again. On true, the first scan stays stored so later steps can read it.
            if (product.findBarcode(currentBarcode)!!.isMarkingCode xor barcodeType.isMarkingCode) {
                true
            } else {
                currentProductBarcode = barcode
                viewState.requestPairedBarcode(barcodeType.isMarkingCode)
                false
            }
        }
    }

    /**
     * The marking code is sent for a remote check only when one is involved: either the scan
     * itself is a mark on a product that requires one, or the stored half of the pair is a mark.
     * Otherwise the quantity is updated at once.
     */
    private fun verifyProductMark(waybillProduct: WaybillProduct, product: Product, value: String, barcode: String) {
        val hasScannedMark = product.findBarcode(barcode)?.isMarkingCode ?: false
        val hasCurrentMark = product.findBarcode(currentProductBarcode ?: "")?.isMarkingCode ?: false
        if ((product.requireMarkingCode && hasScannedMark).not() && (hasCurrentMark.not())) {
            viewState.setLoading(false)
            viewState.selectProduct(product.id)
            updateWaybillProduct(waybillProduct, product, value, barcode)
            return
        }
        // The checked code is the scanned one when it is a mark, or else the stored one. If the
        // check fails, nothing is written and currentProductBarcode is left as it is.
        checkProductBarCodeUseCase.execute(object : DisposableSingleObserver<CZProductData>() {

            override fun onSuccess(t: CZProductData) {
                viewState.setLoading(false)
                viewState.selectProduct(product.id)
                updateWaybillProduct(waybillProduct, product, value, barcode)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.selectProduct(product.id)
                e.message.let { message ->
                    if (message.isNullOrBlank()) {
                        viewState.showUnknownError()
                    } else {
                        viewState.showErrorMessage(message)
                    }
                }
            }
        }, CheckProductBarCodeUseCase.Params(
            barcode = if (hasScannedMark) barcode else currentProductBarcode ?: "",
            waybillId = waybillNumber ?: ""
        ))
    }

    private fun clearCurrentProductBarcode() {
        currentProductBarcode = null
    }

    /**
     * Appends value to the product's formula; for example, the formula "2" and value "1.5" give
     * "2+1.5". value must parse as a Float, or toFloat throws before any request is made.
     */
    private fun updateWaybillProduct(waybillProduct: WaybillProduct, product: Product, value: String, barcode: String) {
        if (value.isEmpty()) {
            viewState.showMessage(R.string.error_empty_amount)
            return
        }

        var formula = waybillProduct.formula
        if (formula.isNotEmpty()) formula += "+"
        formula += value

        val barcodeValue = value.toFloat()

        val markingCodes = waybillProduct.markingCodes.toMutableList()
        val marks = waybillProduct.marks.toMutableList()
        // The marking code saved with the amount is the scanned code when it is a mark. Otherwise
        // it is the stored pair half, which must be set by then because of the !!.
        if (product.requireMarkingCode) {
            val isMarkingCode = product.findBarcode(barcode)!!.isMarkingCode
            markingCodes.add(
                if (isMarkingCode) {
                    WaybillMarkingCode(markingCode = barcode, amount = barcodeValue)
                } else WaybillMarkingCode(markingCode = currentProductBarcode!!, amount = barcodeValue)
            )
        }

        // If this mark was recorded before, for example as RECEIVED, that entry is removed so the
        // mark appears once, now as SCANNED.
        if (Barcode.isMarkingCode(barcode)) {
            marks.find { it.mark == barcode }?.let { marks.remove(it) }
            marks.add(WaybillProductMark(barcode, WaybillProductMark.Status.SCANNED))
        }

        val productId = waybillProduct.productId
        editWaybillProductAmoutUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(ok: Boolean) {
                    viewState.setLoading(false)
                    viewState.selectProduct(productId)
                    clearCurrentProductBarcode()
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.showUnknownError()

                    clearCurrentProductBarcode()
                }
            }, EditWaybillProductUseCase.Params(
                productId = productId,
                formula = formula,
                markingCodes = markingCodes,
                marks = marks.toList()
            )
        )
    }

    /**
     * Marks are looked up only among the marks of the cached waybill, not through a product
     * barcode lookup. Only a mark whose status is RECEIVED can go on. Any other status, including
     * SCANNED, is reported as already scanned.
     */
    private fun findEgaisProduct(mark: String) {
        val waybill = waybillRepository.getWaybill()
        val wbProduct = waybill?.products?.find {
            it.marks.map { m -> m.mark }.contains(mark)
        }
        val currentMark = wbProduct?.marks?.firstOrNull { it.mark == mark }

        if (wbProduct == null) {
            viewState.setLoading(false)
            viewState.showMessage(R.string.error_product_not_in_waybill)
            return
        } else if (currentMark?.status != WaybillProductMark.Status.RECEIVED) {
            viewState.setLoading(false)
            viewState.showMessage(R.string.error_already_scanned)
            return
        }

        // Once the remote mark check passes, the full Product is fetched by id so
        // updateWaybillProduct can apply its rules. waybill cannot be null here, because wbProduct
        // was found inside it.
        checkEgaisProductBarUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(ok: Boolean) {
                viewState.setLoading(false)
                getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
                    override fun onSuccess(p: Product) {
                        // One mark counts as the product's package amount, or as 1 if the product
                        // has none.
                        val amount = wbProduct.packageAmount?.toString() ?: "1"
                        updateWaybillProduct(wbProduct, p, amount, mark)
                    }

                    override fun onError(e: Throwable) {
                        viewState.setLoading(false)
                        viewState.showError(e)
                        clearCurrentProductBarcode()
                    }
                }, wbProduct.productId)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                e.message.let { message ->
                    if (message.isNullOrBlank()) {
                        viewState.showUnknownError()
                    } else {
                        viewState.showErrorMessage(message)
                    }
                }
            }
        }, CheckEgaisProductBarUseCase.Params(mark, waybill!!.id))
    }

    /**
     * Picks the amount to add. Products that don't require a marking code take the weight from the
     * scanned barcode. Piece units add "1". In a pair, the weight always comes from whichever scan
     * is not the marking code: the scan itself if it is ordinary, or else the stored first scan.
     */
    private fun getValueToEdit(product: Product, barcode: String): String {
        return if (product.requireMarkingCode.not()) product.getWeight(barcode) else {
            val barcodeType = product.findBarcode(barcode)!!
            when {
                product.isPieceUnit() -> "1"
                barcodeType.isMarkingCode.not() -> product.getWeight(barcode)
                else -> {
                    product.getWeight(currentProductBarcode!!)
                }
            }
        }
    }

    fun onPause() {}

    /**
     * Calling this again replaces the earlier subscription, because onSubscribe disposes the old
     * one first. Each code tells the view that a scan happened and then starts the lookup.
     */
    fun subscribeBarcodes() {
        val disposable = object : Observer<String> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onNext(t: String) {
                viewState.onBarcodeScanned()
                searchProductByBarcode(t)
            }

            override fun onError(e: Throwable) {
                viewState.showUnknownError()
            }
        }
        subject.subscribe(disposable)
    }

    fun disposeBarcodeSubscription() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }

    /**
     * Used after the add-product dialog. On success it only selects the product; the scan that led
     * to the dialog is not applied again.
     */
    fun addProduct(product: Product) {
        viewState.setLoading(true)

        addWaybillProductUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    viewState.setLoading(false)
                    viewState.selectProduct(product.id)
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.showError(e)

                    clearCurrentProductBarcode()
                }
            }, AddWaybillProductUseCase.Params(product.id)
        )
    }

    /**
     * The waybill is read before the request, so its type still decides how the screen closes. An
     * ApiException shows the error and also closes the waybill; other errors keep the screen open.
     */
    fun cancelWaybill() {
        viewState.setLoading(true)
        val waybill = waybillRepository.getWaybill()
        cancelWaybillUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(ok: Boolean) {
                    viewState.setLoading(false)
                    if (ok) {
                        viewState.closeWaybill(waybill?.type == Waybill.Type.INTERNAL)
                    } else {
                        viewState.showUnknownError()
                    }
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.showError(e)
                    if (e is ApiException) {
                        viewState.closeWaybill(waybill?.type == Waybill.Type.INTERNAL)
                    }
                }
            }, Unit
        )
    }

    /**
     * Passing a null barcode to loadWaybillProduct means the product is only selected and no
     * quantity is changed.
     */
    fun loadProductById(productId: Int) {
        viewState.setLoading(true)
        getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                loadWaybillProduct(product, null)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showError(e)
                clearCurrentProductBarcode()
            }
        }, productId)
    }

    /**
     * Codes that Barcode.isMarkingCode recognises skip the product lookup entirely. A product with
     * at least one photo makes the view show the photos, and the flow stops here without loading
     * the waybill product.
     */
    fun searchProductByBarcode(barcode: String) {
        viewState.setLoading(true)

        if (Barcode.isMarkingCode(barcode)) {
            findEgaisProduct(barcode)
            return
        }

        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                product.photos?.let { photos ->
                    if (photos.isNotEmpty()) {
                        viewState.setLoading(false)
                        viewState.showProductPhotos(product, barcode)
                        return
                    }
                }
                loadWaybillProduct(product, barcode)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showError(e)
                clearCurrentProductBarcode()
            }
        }, barcode)
    }

    /**
     * A stored pair half belongs to lastProductId, so switching to a different product drops it.
     * This stops an EAN of one product from pairing with a mark of another.
     */
    fun loadWaybillProduct(product: Product, barcode: String?) {
        if (lastProductId == null || lastProductId != product.id) {
            clearCurrentProductBarcode()
        }
        lastProductId = product.id
        viewState.setLoading(true)
        getWaybillProductUseCase.execute(
            object : DisposableSingleObserver<WaybillProduct>() {
                override fun onSuccess(waybillProduct: WaybillProduct) {
                    viewState.setLoading(false)
                    viewState.selectProduct(product.id)
                    barcode?.let {
                        if (checkBarcodeEntry(product, barcode)) {
                            // Only marking-code products are checked. A scan counts as repeated if
                            // either the stored pair half or the current barcode is already among
                            // the saved marking codes.
                            val alreadyScanned = product.requireMarkingCode &&
                                    waybillProduct.markingCodes.firstOrNull { m ->
                                        m.markingCode == currentProductBarcode || m.markingCode == barcode
                                    } != null
                            if (alreadyScanned) {
                                currentProductBarcode = null
                                viewState.setLoading(false)
                                viewState.showMessage(R.string.error_already_scanned)
                                return
                            }
                            val value = getValueToEdit(product, barcode)
                            verifyProductMark(waybillProduct, product, value, barcode)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    // NotFindThrowable means the product is not in the waybill yet. It is offered
                    // for adding only when useInWaybill allows it.
                    if (e is NotFindThrowable) {
                        if (product.useInWaybill.not()) {
                            viewState.showMessage(R.string.error_product_not_in_waybill)
                        } else {
                            viewState.showAddProductDialog(product)
                        }
                    } else {
                        clearCurrentProductBarcode()
                        viewState.showError(e)
                    }
                }
            },
            product.id
        )
    }

    /**
     * Expects onFirstViewAttach to have found a waybill, because waybillNumber is unwrapped with
     * !!.
     */
    fun showWaybillNumber() {
        viewState.showWaybillNumber(waybillNumber!!)
    }
}
