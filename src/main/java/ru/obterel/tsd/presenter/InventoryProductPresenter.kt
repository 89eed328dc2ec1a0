/*
 * Shows and edits the counted amount of one product in one storage during an inventory. init must
 * run before the view first attaches, because onFirstViewAttach uses storageId and productId both
 * to load the product and to filter the pushed updates. The loaded product and any matching update
 * from inventoryProductSubject go through showProduct, which replaces both product and amount.
 * Typed text only changes amount until onAmountEditFinished compares it with the shown product and
 * saves a copy through setProductUseCase.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.interator.inventory.GetProductInStorageUseCase
import ru.obterel.domain.interator.inventory.InventoryProductSubject
import ru.obterel.domain.interator.inventory.SetProductUseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.tsd.view.InventoryProductView

@InjectViewState
class InventoryProductPresenter(
    private val appCache: AppCache,
    private val inventoryRepository: InventoryRepository,
    private val inventoryProductSubject: InventoryProductSubject,
    private val setProductUseCase: SetProductUseCase,
    private val getProductInStorageUseCase: GetProductInStorageUseCase
) : BasePresenter<InventoryProductView>() {

    /**
     * Both ids stay -1 until init runs; with -1 the load asks for storage -1, product -1, and no
     * pushed update matches.
     */
    private var storageId = -1
    private var productId = -1
    /**
     * The last product shown or saved; onAmountEditFinished compares against it and copies it, and
     * does nothing while it is null.
     */
    private var product: InventoryProduct? = null

    /**
     * The amount typed on this page; it is kept when editing finishes, if it differs from the
     * stored one.
     */
    private var amount: String? = null

    fun init(storageId: Int, productId: Int) {
        this.storageId = storageId
        this.productId = productId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Counts saved elsewhere (a scan, the zeroing) come back through the subject.
        inventoryProductSubject.subscribe(object : Observer<InventoryProduct> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is collected with the presenter's other subscriptions in
                // compositeDisposable instead of being held on its own.
                compositeDisposable.add(d)
            }

            override fun onNext(value: InventoryProduct) {
                // The subject carries products of every storage, so both ids must match; the same
                // product id in another storage is ignored.
                if (value.storageId == storageId && value.id == productId) showProduct(value)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }

            override fun onComplete() {}
        })

        // The initial load runs after the subject subscription, so whichever of the two answers
        // arrives last is the one shown.
        getProductInStorageUseCase.execute(object : DisposableSingleObserver<InventoryProduct>() {
            override fun onSuccess(value: InventoryProduct) {
                showProduct(value)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, GetProductInStorageUseCase.Params(storageId, productId))
    }

    private fun showProduct(value: InventoryProduct) {
        product = value
        // A pushed update also replaces the typed amount, so text typed but not yet finished is
        // lost when a scan or zeroing arrives.
        amount = value.amount
        viewState.showProduct(value)
    }

    fun onAmountChanged(amount: String) {
        // Only recorded here; nothing is saved until onAmountEditFinished.
        this.amount = amount
    }

    fun onAmountEditFinished() {
        val current = product ?: return
        val typed = amount ?: return
        // The strings are compared as typed: stored "3" and typed "3+1" differ and are saved,
        // while "3" and "3" return without a request.
        if (typed == current.amount) return
        // The copy keeps every other field of the shown product and only replaces amount.
        val edited = current.copy(amount = typed)
        setProductUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(saved: Boolean) {
                // product moves on only when the save reports true; after false or an error it
                // keeps the old amount, so the next finished edit sends the same typed text again.
                if (saved) product = edited
                else viewState.showGenericError()
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, edited)
    }
}
