/*
 * Drives the write-off list screen: it loads the write-off reasons, then the current write-off
 * act, and shows the act's products. It also turns a scanned barcode or a picked suggestion into
 * the amount screen. The reasons and the act are read from the repository when the presenter is
 * built, so the empty-state check works before any remote load finishes. loadReasons hands over to
 * loadWriteOffAct only when the reason list is non-empty. Changes to the product catalog and to
 * the act are pushed in through repository subscriptions. The barcode subscription is held apart
 * from those and is opened and closed by subscribeBarcodes and unsubscribeBarcodes.
 */
package ru.obterel.tsd.presenter

import android.text.format.DateUtils
import io.reactivex.Maybe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.obterel.analyticscore.base.AnalyticEvent
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetSuggestionsUseCase
import ru.obterel.domain.interator.products.LoadProductsUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffAct
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.WriteOffRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.WriteOffView

@InjectViewState
class WriteOffPresenter(
        private val barcodeSubject: BarcodeSubject,
        private val writeOffRepository: WriteOffRepository,
        private val productsRepository: ProductsRepository,
        private val getWriteOffActUseCase: GetWriteOffActUseCase,
        private val getWriteOffReasonsUseCase: GetWriteOffReasonsUseCase,
        private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
        private val loadProductsUseCase: LoadProductsUseCase,
        private val getSuggestionsUseCase: GetSuggestionsUseCase,
        private val analyticsUtility: AnalyticsUtility
) : BasePresenter<WriteOffView>() {
    /**
     * Starts from the repository's reasons and is replaced by each successful remote load in
     * loadReasons.
     */
    private var reasons = writeOffRepository.getReasons()
    /**
     * Reads the act on the io scheduler and blocks the thread building the presenter until the
     * read finishes. A thrown error, or a null result, completes the Maybe empty, so the field
     * starts as null and no exception reaches the constructor.
     */
    private var writeOffAct: WriteOffAct? =
        Maybe.fromCallable { writeOffRepository.getWriteOffAct() }.onErrorComplete().subscribeOn(Schedulers.io()).blockingGet()

    private var barcodeDisposable: Disposable? = null
    internal var productsLoaded: Boolean = false

    private fun loadWriteOffAct() {
        viewState.setLoading(true)
        getWriteOffActUseCase.execute(object: DisposableSingleObserver<WriteOffAct>() {
            override fun onSuccess(vm: WriteOffAct) {
                viewState.setLoading(false)
                writeOffAct = vm
                viewState.setConnectionErrorVisible(false)
                viewState.showFoundProducts(vm.products)
            }

            // On failure the act kept in memory is still shown, but only if it is dated today; an
            // older act stays hidden.
            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                updateEmptyState()
                writeOffAct?.also {
                    if (DateUtils.isToday(it.date.time)) {
                        viewState.showFoundProducts(it.products)
                    }
                }
                viewState.showError(e)
            }
        }, Unit)
    }

    private fun loadReasons() {
        viewState.setLoading(true)

        getWriteOffReasonsUseCase.execute(object : DisposableSingleObserver<List<WriteOffReason>>() {
            override fun onSuccess(list: List<WriteOffReason>) {
                reasons = list
                // An empty list counts as a connection failure, and the act is not requested.
                if (list.isEmpty()) {
                    viewState.setLoading(false)
                    viewState.setConnectionErrorVisible(true)
                } else {
                    loadWriteOffAct()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(true)
                viewState.showError(e)
            }
        }, Unit)
    }

    /**
     * Nothing opens until an act exists, so a product can't be added before loadWriteOffAct or the
     * repository has supplied one.
     */
    private fun openProductDialog(product: Product, amount: String) {
        if (writeOffAct == null) {
            viewState.showMessage(R.string.N0)
            return
        }
        viewState.openAmountScreen(product, amount)
        analyticsUtility.reportEvent(AnalyticEvent.WRITE_OFF_ACT)
    }

    fun findProductByBarcode(barcode: String) {
        viewState.setLoading(true)
        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(res: Product) {
                viewState.setLoading(false)
                if (!res.useInWriteoff) {
                    viewState.showMessage(R.string.M0)
                } else {
                    // The amount screen is prefilled with whatever getWeight extracts from the
                    // scanned barcode.
                    val weight = res.getWeight(barcode)
                    openProductDialog(res, weight)
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showError(e)
            }
        }, barcode)
    }

    fun searchSuggestions(find: String) {
        getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {
            override fun onSuccess(t: List<Product>) {
                // Only products marked useInWriteoff are offered, the same rule the barcode path
                // applies.
                val filtered = ArrayList<Product>()
                t.forEach {
                    if (it.useInWriteoff) {
                        filtered.add(it)
                    }
                }

                viewState.showSuggestionList(filtered)
            }

            // Failures are ignored, so the suggestion list keeps its previous contents.
            override fun onError(e: Throwable) {
            }
        }, find)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Offline mode is set to true only when no products are stored; when products exist,
        // nothing is called here and the view keeps its state.
        if (!productsRepository.hasProducts()) {
            viewState.setOfflineMode(productsRepository.hasProducts().not())
        }

        loadReasons()

        // Each emission toggles offline mode and restarts the chain of reasons and act. Both
        // subscriptions go into compositeDisposable.
        productsRepository.subscribeChanges(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(value: Boolean) {
                viewState.setOfflineMode(value.not())
                loadReasons()
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                viewState.showWarning()
            }
        })

        // Products added to the act elsewhere reach the list through this stream rather than
        // through loadWriteOffAct.
        writeOffRepository.subscribeChanges(object : Observer<List<WriteOffProduct>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(products: List<WriteOffProduct>) {
                viewState.showFoundProducts(products)
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * Hides the suggestions and opens the amount screen with an empty amount.
     */
    fun selectProduct(product: Product) {
        viewState.showSuggestionList(emptyList())
        openProductDialog(product, "")
    }

    fun reloadReasons() {
        loadReasons()
    }

    fun updateEmptyState() {
        // The error view shows when there are no reasons, no act, or an act not dated today. For
        // example, an act dated yesterday makes isToday false, the check yields true, and the
        // error is visible.
        viewState.setConnectionErrorVisible(reasons.isEmpty() || writeOffAct?.let { !DateUtils.isToday(it.date.time) } ?: true)
    }

    /**
     * Subscribing again disposes the previous subscription in onSubscribe, so this presenter keeps
     * at most one live barcode subscription.
     */
    fun subscribeBarcodes() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onNext(barcode: String) {
                findProductByBarcode(barcode)
            }

            override fun onError(e: Throwable) {
                viewState.showWarning()
            }

            override fun onComplete() {}

        })
    }

    /**
     * Feeds a fixed barcode through the same lookup path as a real scan.
     */
    fun scanTestBarcode() {
        findProductByBarcode("9903906555557")
    }

    /**
     * Also clears the field, so a later subscribeBarcodes has nothing left to dispose.
     */
    fun unsubscribeBarcodes() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }

}
