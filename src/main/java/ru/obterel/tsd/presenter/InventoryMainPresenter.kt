/*
 * Presenter of the inventory screen: it keeps the current inventory, searches products, reacts to
 * scanned barcodes and opens a product in a storage after locking that storage. The inventory
 * comes from two sources, the inventorySubject stream and a one-off storage status update at first
 * attach, and both are routed through showInventory. Typed searches fill searchResult and
 * suggestions, which onProductSelected reads back by row. Scans repeat the search with the barcode
 * and keep exact matches. Both paths meet in openProduct, which either asks the view to pick a
 * storage or locks the only one. The barcode subscription lives only between onViewResumed and
 * onViewPaused.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.inventory.GetSuggestionUseCase
import ru.obterel.domain.interator.inventory.InventorySubject
import ru.obterel.domain.interator.inventory.LockStorageUseCase
import ru.obterel.domain.interator.inventory.SaveUseCase
import ru.obterel.domain.interator.inventory.UpdateStarageStatusUseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.InventoryMainView

@InjectViewState
class InventoryMainPresenter(
    private val barcodeSubject: BarcodeSubject,
    private val inventorySubject: InventorySubject,
    private val inventoryRepository: InventoryRepository,
    private val getSuggestionUseCase: GetSuggestionUseCase,
    private val saveUseCase: SaveUseCase,
    private val lockStorageUseCase: LockStorageUseCase,
    private val updateStarageStatusUseCase: UpdateStarageStatusUseCase
) : BasePresenter<InventoryMainView>() {

    /**
     * Stays null until an inventory arrives; until then onConfirmClick does nothing and
     * openProduct finds no storages.
     */
    private var inventory: Inventory? = null

    /**
     * The last search result, and the same with one entry per product: the suggestion list shows
     * their names in this order.
     */
    private var searchResult: List<InventoryProduct> = emptyList()
    private var suggestions: List<InventoryProduct> = emptyList()

    /**
     * Held apart from compositeDisposable so a pause can drop the scanner subscription while the
     * others live on.
     */
    private var barcodeDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        inventorySubject.subscribe(object : Observer<Inventory> {
            override fun onSubscribe(d: Disposable) {
                // The stream's disposable joins the presenter's other subscriptions.
                compositeDisposable.add(d)
            }

            override fun onNext(value: Inventory) {
                showInventory(value)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }

            override fun onComplete() {}
        })

        updateStarageStatusUseCase.execute(object : DisposableSingleObserver<Inventory>() {
            override fun onSuccess(value: Inventory) {
                showInventory(value)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    private fun showInventory(value: Inventory) {
        inventory = value
        viewState.showStorages(value.storages)
    }

    fun searchProducts(text: String) {
        getSuggestionUseCase.execute(object : DisposableSingleObserver<List<InventoryProduct>>() {
            override fun onSuccess(list: List<InventoryProduct>) {
                searchResult = list
                // Example: entries A in storage 1, A in storage 2 and B in storage 1 give
                // suggestions A, B; picking A later passes both A entries on.
                suggestions = list.distinctBy { it.productId }
                viewState.showSuggestions(suggestions.map { it.productName })
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, text)
    }

    /**
     * position is the row of the suggestion list.
     */
    fun onProductSelected(position: Int) {
        // A row outside the current suggestions is ignored.
        val product = suggestions.getOrNull(position) ?: return
        openProduct(product.productId, null, searchResult.filter { it.productId == product.productId })
    }

    /**
     * A storage row passes no product; the storage picker passes the product and barcode it was
     * opened for.
     */
    fun onStorageSelected(storageId: Int, productId: Int?, barcode: String?) {
        lockStorageUseCase.execute(object : DisposableSingleObserver<List<InventoryProduct>>() {
            override fun onSuccess(products: List<InventoryProduct>) {
                // The lock's product list is not used; the view opens the product only after the
                // lock has succeeded.
                viewState.openProduct(storageId, productId, barcode)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, storageId)
    }

    fun onConfirmClick() {
        val id = inventory?.id ?: return
        saveUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(saved: Boolean) {
                // A false result shows a generic error and keeps the screen open.
                if (saved) viewState.goBack() else viewState.showGenericError()
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, id)
    }

    fun onViewResumed() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Disposing the previous subscription first means repeated resumes without a pause
                // still leave one barcode observer.
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onNext(barcode: String) {
                onBarcode(barcode)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }

            override fun onComplete() {}
        })
    }

    fun onViewPaused() {
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }

    private fun onBarcode(barcode: String) {
        getSuggestionUseCase.execute(object : DisposableSingleObserver<List<InventoryProduct>>() {
            override fun onSuccess(list: List<InventoryProduct>) {
                // Only entries whose barcode equals the scanned one are kept from the search
                // result.
                val found = list.filter { it.barcode == barcode }
                if (found.isEmpty()) {
                    viewState.showErrorRes(R.string.inventory_product_not_found)
                } else {
                    // The first exact match picks the product id, while all matches are passed on
                    // to choose storages.
                    openProduct(found.first().productId, barcode, found)
                }
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, barcode)
    }

    /**
     * found holds the product's entries, one per storage; with several storages the picker asks
     * which one to count in.
     */
    private fun openProduct(productId: Int, barcode: String?, found: List<InventoryProduct>) {
        // Keeps the inventory's storages that hold one of the found entries; with no inventory the
        // list is empty.
        val storages = inventory?.storages.orEmpty().filter { storage -> found.any { it.storageId == storage.id } }
        when {
            // Example: entries in storages 3 and 7 open the picker for both, while a single entry
            // locks its storage straight away.
            storages.size > 1 -> viewState.showStoragePicker(storages, productId, barcode)
            // Also reached when found names storages absent from the inventory: the first entry's
            // storage is locked without a picker. An empty found does nothing.
            found.isNotEmpty() -> onStorageSelected(found.first().storageId, productId, barcode)
        }
    }
}
