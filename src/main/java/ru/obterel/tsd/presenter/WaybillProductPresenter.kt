/*
 * Shows one waybill product and saves the quantity formula typed for it. setProductId must run
 * before the view first attaches, since the id drives both the initial load and the filter on
 * waybillProductsSubject. Every product to display goes through showProduct, which first fetches
 * the catalogue card when the waybill product lacks one. Each formula change is sent at once
 * through editWaybillProductUseCase, built from the product last shown.
 */
package ru.obterel.tsd.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.products.GetProductByIdUseCase
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase
import ru.obterel.domain.interator.waybill.WaybillProductsSubject
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.WaybillProductView

/**
 * Страница товара накладной: показывает товар и сохраняет введённую формулу количества.
 */
@InjectViewState
class WaybillProductPresenter(
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val waybillProductsSubject: WaybillProductsSubject,
    private val getWaybillProductUseCase: GetWaybillProductUseCase,
    private val editWaybillProductUseCase: EditWaybillProductUseCase
) : BasePresenter<WaybillProductView>() {

    /**
     * Stays -1 until setProductId; with -1 the load asks for product -1 and no pushed update
     * matches.
     */
    private var productId = -1
    /**
     * Set only once a product with its catalogue card is shown; formula changes before then are
     * dropped.
     */
    private var waybillProduct: WaybillProduct? = null

    fun setProductId(productId: Int) {
        this.productId = productId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getWaybillProductUseCase.execute(object : DisposableSingleObserver<WaybillProduct>() {
            override fun onSuccess(result: WaybillProduct) {
                showProduct(result)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, productId)

        // Changes of this product made elsewhere (scans, this page's own edits) are shown again.
        waybillProductsSubject.subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is collected with the presenter's other subscriptions in
                // compositeDisposable.
                compositeDisposable.add(d)
            }

            override fun onNext(product: Any) {
                // The subject carries values of any type, so both the type and the product id are
                // checked before showing.
                if (product is WaybillProduct && product.productId == productId) {
                    showProduct(product)
                }
            }

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }

            override fun onComplete() {}
        })
    }

    /**
     * A product just added to the waybill comes without its catalogue card, which is loaded first.
     */
    private fun showProduct(product: WaybillProduct) {
        // A product that already has its card is shown right away and becomes the base for later
        // formula edits.
        if (product.product != null) {
            waybillProduct = product
            viewState.showProduct(product)
            return
        }
        getProductByIdUseCase.execute(object : DisposableSingleObserver<Product>() {
            override fun onSuccess(result: Product) {
                // The copy carries the loaded card, so the second showProduct call takes the
                // branch above and the chain stops there.
                showProduct(product.copy(product = result))
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, product.productId)
    }

    /**
     * Every change is sent as typed, with no debounce or comparison against the stored formula.
     */
    fun onFormulaChanged(formula: String) {
        val product = waybillProduct ?: return
        editWaybillProductUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            // The boolean result is not used; an error shows only the generic message.
            override fun onSuccess(result: Boolean) {}

            override fun onError(e: Throwable) {
                viewState.showGenericError()
            }
        }, EditWaybillProductUseCase.Params(product.productId, formula, product.markingCodes, null))
    }
}
