/*
 * Builds a list of products, picked from search suggestions or found by scanned barcodes, and
 * sends their ids to be printed as price tags. On first attach the product catalogue is loaded if
 * the repository has none. Scans reach findProduct only between onViewResumed and onViewPaused,
 * through the disposable field. Every change of the list is pushed to the view as a copy, and a
 * successful print empties it.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetSuggestionsUseCase
import ru.obterel.domain.interator.products.LoadProductsUseCase
import ru.obterel.domain.interator.tags.SetPrintPriceTagsUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.tsd.view.PrintPriceTagsView

/**
 * Собирает список товаров (поиском или сканом) и отправляет его на печать ценников.
 */
@InjectViewState
class PrintPriceTagsPresenter(
    private val barcodeSubject: BarcodeSubject,
    private val productsRepository: ProductsRepository,
    private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
    private val loadProductsUseCase: LoadProductsUseCase,
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val setPrintPriceTagsUseCase: SetPrintPriceTagsUseCase
) : BasePresenter<PrintPriceTagsView>() {

    /**
     * Kept in adding order with duplicates allowed: scanning the same product twice adds it twice.
     */
    private val products = mutableListOf<Product>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Поиск и скан ищут товар в сохранённом каталоге, поэтому пустой каталог сначала загружается.
        if (!productsRepository.hasProducts()) {
            loadProducts()
        }
    }

    private fun loadProducts() {
        // The progress indicator is hidden on both outcomes; the boolean result of the load is not
        // used.
        viewState.setProgressVisible(true)
        loadProductsUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(loaded: Boolean) {
                viewState.setProgressVisible(false)
            }

            override fun onError(e: Throwable) {
                viewState.setProgressVisible(false)
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    private fun addProduct(product: Product) {
        products.add(product)
        // toList hands the view a copy, so later changes to products do not alter a list the view
        // already holds.
        viewState.showProducts(products.toList())
    }

    fun newQuery(query: String) {
        // Each query starts its own request; every success replaces the shown suggestions.
        getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {
            override fun onSuccess(suggestions: List<Product>) {
                viewState.showSuggestions(suggestions)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, query)
    }

    fun selectSuggestion(product: Product) {
        addProduct(product)
    }

    fun removeOrder(product: Product) {
        // remove drops only the first equal element, so of a product added twice one entry stays.
        products.remove(product)
        viewState.showProducts(products.toList())
    }

    /**
     * Отправляет id товаров из списка; после успешной отправки список очищается.
     */
    fun printTags() {
        // The empty placeholder is hidden while sending and shown again only on failure, alongside
        // the error.
        viewState.setEmptyVisible(false)
        viewState.setLoading(true)
        setPrintPriceTagsUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(success: Boolean) {
                viewState.setLoading(false)
                if (success) {
                    // The list is cleared only when the sending reports true; on false or an error
                    // it stays for another try.
                    products.clear()
                    viewState.showProducts(products.toList())
                } else {
                    viewState.setEmptyVisible(true)
                    viewState.showGenericError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.setEmptyVisible(true)
                viewState.showThrowable(e)
            }
        }, products.map { it.id })
    }

    fun onViewResumed() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Disposing the earlier subscription first keeps repeated resumes from adding each
                // scanned product twice.
                disposable?.dispose()
                disposable = d
            }

            override fun onNext(barcode: String) {
                findProduct(barcode)
            }

            override fun onError(e: Throwable) {
                // Any error from the barcode stream shows the generic message, not the throwable.
                viewState.showGenericError()
            }

            override fun onComplete() {
            }
        })
    }

    fun onViewPaused() {
        // After a pause scans are ignored until onViewResumed subscribes again.
        disposable?.dispose()
        disposable = null
    }

    private fun findProduct(barcode: String) {
        // Each scan runs its own lookup; a found product is appended, so every successful scan
        // adds one entry.
        viewState.setLoading(true)
        getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(product: Product) {
                viewState.setLoading(false)
                addProduct(product)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, barcode)
    }
}
