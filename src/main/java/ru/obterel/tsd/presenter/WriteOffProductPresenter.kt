/*
 * Backs the dialog that adds a single product to the write-off act with a chosen reason and an
 * amount formula. selectProduct must run before attachView, because attachView loads the product
 * by productId. attachView then loads the product, looks up the department, and loads either
 * remote per-product reasons or local reasons. A scan of the same product appends its weight to
 * the amount. A scan of a different product submits the current one first and then switches to the
 * new product. addProductToAct sends nothing unless both a product and a reason are set.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase
import ru.obterel.domain.model.DepartmentCompany
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.view.WriteOffDialogView

@InjectViewState
class WriteOffProductPresenter(
        private val barcodeSubject: BarcodeSubject,
        private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val addProductToWriteOffActUseCase: AddProductToWriteOffActUseCase,
        private val getProductByIdUseCase: GetProductByIdUseCase,
        private val getWriteOffReasonsUseCase: GetWriteOffReasonsUseCase,
        private val getWriteOffReasonsRemoteUseCase: GetWriteOffReasonsRemoteUseCase,
        private val getDepartmentCompanyUseCase: GetDepartmentCompanyUseCase
) : BasePresenter<WriteOffDialogView>() {

    /**
     * Separate from any compositeDisposable; it is managed only by subscribeBarcodes and
     * unsubscribeBarcodes.
     */
    private var barcodeDisposable : Disposable? = null
    private var product : Product? = null
    private var selectedReason : WriteOffReason? = null
    private var amount: String = ""
    /**
     * Stays -1 until selectProduct sets it. handleBarcode compares scanned ids against this value.
     */
    private var productId: Int = -1

    private fun loadDepartmentCompany() {
        getDepartmentCompanyUseCase.execute(object : DisposableSingleObserver<DepartmentCompany>() {
            override fun onSuccess(departmentCompany: DepartmentCompany) {
                // Only this one department value switches to remote reasons, which are fetched for
                // the current product.
                val remote = departmentCompany == DepartmentCompany.SUSHKOF
                loadReasons(remote)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showError(e)
            }
        }, Unit)
    }

    private fun loadReasons(remote: Boolean) {
        if (remote) {
            // This relies on being reached only from attachView's success callback, after product
            // has been assigned.
            val id = product!!.id
            val observer = object : DisposableSingleObserver<List<WriteOffReason>>() {
                override fun onSuccess(reasons: List<WriteOffReason>) {
                    viewState.showReasons(reasons, -1)
                    viewState.setLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showError(e)
                    viewState.setLoading(false)
                }
            }
            getWriteOffReasonsRemoteUseCase.execute(observer, GetWriteOffReasonsRemoteUseCase.Params(id))
        } else {
            getWriteOffReasonsUseCase.execute(object : DisposableSingleObserver<List<WriteOffReason>>() {
                override fun onSuccess(reasons: List<WriteOffReason>) {
                    viewState.showReasons(reasons, -1)
                    viewState.setLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showError(e)
                    viewState.setLoading(false)
                }
            }, Unit)
        }
    }

    /**
     * formula is the amount text, possibly several weights joined by "+". A missing product or
     * reason shows a warning and sends nothing.
     */
    fun addProductToAct(formula: String) {
        val p = product
        if (p == null) {
            viewState.showWarning()
            return
        }

        if (selectedReason == null) {
            viewState.showWarning()
            return
        }

        viewState.setLoading(true)
        addProductToWriteOffActUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(value: Boolean) {
                // A false result is reported with showAddError. Loading is cleared in both cases.
                if (!value) {
                    viewState.showAddError()
                }

                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showError(e)
            }

        },
                AddProductToWriteOffActUseCase.Params(p.id, p.title, p.contractor, p.unit, p.unitName, formula, selectedReason!!)
        )

    }

    /**
     * Runs on every attach, so the product is fetched again and shown with the amount currently
     * held.
     */
    override fun attachView(view: WriteOffDialogView) {
        super.attachView(view)

        viewState.setLoading(true)
        getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(t: Product) {
                product = t
                viewState.showProduct(t, amount)
                loadDepartmentCompany()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showError(e)
            }

        }, productId)
    }

    /**
     * For the same product, a non-empty weight is appended. For example, amount "1.2" and weight
     * "0.5" give "1.2+0.5"; an empty weight leaves everything unchanged.
     */
    fun handleBarcode(barcode: String) {
        viewState.setLoading(true)
        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                viewState.setLoading(false)
                if (product.id == productId) {
                    val weight = product.getWeight(barcode)
                    if (weight.isEmpty()) {
                        return
                    }

                    if (amount.isNotEmpty()) {
                        amount += "+"
                    }

                    amount += weight
                    viewState.showProduct(product, amount)

                } else {
                    // This must come before the fields change, because it submits the previous
                    // product with its amount and the reason already selected.
                    addProductToAct(amount)
                    // The qualified this is needed because the callback parameter hides the field.
                    this@WriteOffProductPresenter.product = product
                    productId = product.id
                    amount = product.getWeight(barcode)
                    viewState.showProduct(product, amount)

                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showError(e)
            }
        }, barcode)
    }

    /**
     * Replaces the amount completely; later scans of the same product append to this value.
     */
    fun setAmount(amount: String) {
        this.amount = amount
    }

    /**
     * Must be called before attachView, because attachView loads the product by this id and shows
     * it with this amount.
     */
    fun selectProduct(productId: Int, amount: String) {
        this.productId = productId
        this.amount = amount
    }

    fun setSelectedReason(reason: WriteOffReason) {
        this.selectedReason = reason
    }

    /**
     * Same single-subscription rule as the list screen: a new onSubscribe disposes the old one
     * first.
     */
    fun subscribeBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onError(e: Throwable) {
                viewState.showWarning()
            }

            override fun onNext(barcode: String) {
                handleBarcode(barcode)
            }

            override fun onSubscribe(d: Disposable) {
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Clears the field after disposing, so a later subscribeBarcodes finds nothing to dispose.
     */
    fun unsubscribeBarcodes() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }

}
