/*
 * Runs the inventory screen of one storage: locking the storage loads its products, scans are
 * counted or redirected to another storage, uncounted products can be zeroed, and saving unlocks
 * and closes. Two sources of state are shared: products from the last lock, and inventory from the
 * repository's change stream, which storageProducts prefers. init must run before the view first
 * attaches. Barcodes are received only between onResume and onPause, through barcodeDisposable,
 * kept apart from compositeDisposable so pausing stops scans without ending the inventory
 * subscription.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.inventory.LockStorageUseCase
import ru.obterel.domain.interator.inventory.SetNilProductsUseCase
import ru.obterel.domain.interator.inventory.UnlockStorageUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.view.InventoryStorageView

@InjectViewState
class InventoryStoragePresenter(
    private val inventoryRepository: InventoryRepository,
    private val barcodeSubject: BarcodeSubject,
    private val setNilProductsUseCase: SetNilProductsUseCase,
    private val unlockStorageUseCase: UnlockStorageUseCase,
    private val lockStorageUseCase: LockStorageUseCase
) : BasePresenter<InventoryStorageView>() {

    /**
     * -1 means not set; with productId at -1 no product is scrolled to after loading.
     */
    private var storageId = -1
    private var productId = -1

    /**
     * A barcode scanned before the storage's products were loaded; it is counted once they are.
     */
    private var barcode: String? = null

    /**
     * Products returned by the last lock; storageProducts falls back to them only while inventory
     * is still null.
     */
    private var products: List<InventoryProduct> = emptyList()

    /**
     * The inventory as the repository last stored it (set on a worker thread): the storage names
     * and the counts made on the product pages.
     */
    @Volatile
    private var inventory: Inventory? = null

    /**
     * Held apart from compositeDisposable so onPause can end scanning alone.
     */
    private var barcodeDisposable: Disposable? = null

    fun init(storageId: Int, productId: Int, barcode: String?) {
        this.storageId = storageId
        this.productId = productId
        this.barcode = barcode
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // inventory stays null until this stream emits; until then the title is not set and other
        // storages cannot be offered for a scan.
        compositeDisposable.add(inventoryRepository.inventoryChanges.subscribe { inventory = it })
        loadProducts()
    }

    /**
     * Locking the storage gives its products.
     */
    private fun loadProducts() {
        lockStorageUseCase.execute(object : DisposableSingleObserver<List<InventoryProduct>>() {
            override fun onSuccess(list: List<InventoryProduct>) {
                products = list
                // The title is set only when inventory is known and lists a storage with this id.
                inventory?.storages?.firstOrNull { it.id == storageId }?.let { viewState.setToolbarTitle(it.name) }
                viewState.showProducts(list)
                val scanned = barcode
                // The pending barcode is cleared before it is handled, so it is counted once;
                // selectStorage sets it again for the next load.
                barcode = null
                // A pending scan wins over the scroll to productId.
                if (scanned != null) {
                    onBarcode(scanned)
                } else if (productId != -1) {
                    viewState.scrollToProduct(productId)
                }
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, storageId)
    }

    /**
     * Products come from inventory filtered by storage when inventory is known; an existing
     * inventory without this storage gives an empty list, not the fallback. While inventory is
     * null only the current storage has products (the locked list); any other id gives an empty
     * list.
     */
    private fun storageProducts(id: Int): List<InventoryProduct> =
        inventory?.products?.filter { it.storageId == id } ?: if (id == storageId) products else emptyList()

    /**
     * A piece product of this storage gets one more; another storage holding the barcode is
     * offered for choice.
     */
    private fun onBarcode(barcode: String) {
        // Only the first product with an equal barcode in the current storage is used.
        val product = storageProducts(storageId).firstOrNull { it.barcode == barcode }
        if (product != null) {
            viewState.scrollToProduct(product.id)
            // Only piece products are counted on a scan; other units are just scrolled to.
            if (product.unit == Product.Unit.PT) {
                // The amount grows as an expression: empty gives "1", "3" gives "3+1", "3+1" gives
                // "3+1+1".
                val amount = if (product.amount.isEmpty()) "1" else product.amount + "+1"
                inventoryRepository.updateProductAmount(storageId, product.id, amount)
            }
            return
        }
        // Every known storage holding the barcode is offered; with inventory null this list is
        // empty and the not-found error is shown.
        val storages = inventory?.storages.orEmpty().filter { storage -> storageProducts(storage.id).any { it.barcode == barcode } }
        if (storages.isEmpty()) {
            viewState.showErrorRes(R.string.inventory_product_not_found)
        } else {
            viewState.showStorageSelection(storages, barcode)
        }
    }

    fun selectStorage(selectedStorage: Storage, barcode: String) {
        // Switching clears productId so nothing is scrolled to, and keeps the barcode so it is
        // counted once the new storage's products are loaded.
        storageId = selectedStorage.id
        productId = -1
        this.barcode = barcode
        loadProducts()
    }

    /**
     * Zeroes the products not counted yet.
     */
    fun onMenuItemClick() {
        // The whole product list of the storage is sent; the boolean result is not used.
        setNilProductsUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(saved: Boolean) {}

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, storageProducts(storageId))
    }

    /**
     * Unlocks the storage and closes it; the counts are already kept and go with the sync.
     */
    fun onSaveClick() {
        unlockStorageUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(unlocked: Boolean) {
                // The screen closes only when the unlock reports true; false shows the generic
                // error and leaves the screen open.
                if (unlocked) viewState.closeScreen() else viewState.showGenericError()
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, UnlockStorageUseCase.Params(storageId))
    }

    fun onResume() {
        barcodeSubject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Disposing the previous subscription first keeps repeated onResume calls from
                // handling each scan twice.
                barcodeDisposable?.dispose()
                barcodeDisposable = d
            }

            override fun onNext(value: String) {
                onBarcode(value)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }

            override fun onComplete() {}
        })
    }

    fun onPause() {
        // Scans are ignored until the next onResume.
        barcodeDisposable?.dispose()
        barcodeDisposable = null
    }
}
