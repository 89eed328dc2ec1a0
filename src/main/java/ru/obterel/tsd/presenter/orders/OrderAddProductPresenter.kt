/*
 * Builds a list of products to add to an existing order, from search suggestions or scanned
 * barcodes, and submits those given a quantity. setOrderId must run before the view first
 * attaches, because loadOrder and submitProducts dereference orderId with !!. The order is used
 * only to reject products it already holds, and orderSubject keeps it current. addedProducts is
 * the working list, handed to the view as copies. Scanned barcodes flow in from observeBarcodes
 * until cancelBarcodeSubscription disposes the stream.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.AddOrderProductUseCase
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase
import ru.obterel.domain.interator.products.GetSuggestionsMenuProductUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderAddProductView

@InjectViewState
class OrderAddProductPresenter(
  private val subject: BarcodeSubject,
  private val orderSubject: OrderSubject,
  private val getOrderUseCase: GetOrderUseCase,
  private val getProductByBarcodeUseCase: GetProductByBarcodeUseCase,
  private val getSuggestionsUseCase: GetSuggestionsMenuProductUseCase,
  private val addOrderProductUseCase: AddOrderProductUseCase
) : BasePresenter<OrderAddProductView>() {

  private var orderId: Int? = null
  /**
   * Null until loadOrder or orderSubject delivers an order; while null, addProductToList skips the
   * check against the order's products.
   */
  private var order: Order? = null
  private var barcodeDisposable: Disposable? = null
  /**
   * Holds one entry per product id, because addProductToList adds a product only when it is
   * absent; new entries start at count 0.
   */
  private val addedProducts = mutableListOf<OrderAddProductModel>()

  fun selectProduct(product: Product) {
    viewState.showSuggestions(listOf())
    addProductToList(product)
    showProducts()
    // Runs whether or not addProductToList added the product.
    viewState.showProduct(product.id)
  }

  fun searchProducts(find: String) {
    getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {
      override fun onSuccess(suggestions: List<Product>) {
        viewState.showSuggestions(suggestions)
      }

      // Search failures are dropped, and the view keeps its previous suggestions.
      override fun onError(e: Throwable) {
        //nothing
      }
    }, find)
  }

  fun setProductQuantity(nomenclatureId: Int, quantity: Float) {
    // first throws NoSuchElementException when the id is not in addedProducts; the found model's
    // count is changed in place.
    addedProducts.first { it.product.id == nomenclatureId }.count = quantity
  }

  fun loadOrder() {
    viewState.setLoading(true)
    getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
      override fun onSuccess(t: Order) {
        viewState.setLoading(false)
        order = t
      }

      override fun onError(e: Throwable) {
        viewState.showThrowable(e)
        viewState.setLoading(false)
      }
    }, orderId!!)
  }

  fun loadProductByBarcode(barcode: String) {
    viewState.setLoading(true)
    getProductByBarcodeUseCase.execute(object : DisposableSingleObserver<Product>() {
      override fun onSuccess(product: Product) {
        viewState.setLoading(false)
        addProductToList(product)
        showProducts()
        viewState.showProduct(product.id)
      }

      override fun onError(e: Throwable) {
        viewState.setLoading(false)
        viewState.showThrowable(e)
      }
    }, barcode)
  }

  private fun addProductToList(product: Product) {
    // any yields null while order or its products is null, so the check runs only once the order
    // is known; a match shows the error and returns before adding.
    order?.products?.any { it.nomenclatureId == product.id }?.let {
      if (it) {
        viewState.showErrorRes(R.string.d0)
        return
      }
    }

    val added = addedProducts.firstOrNull { it.product.id == product.id }
    if (added == null) {
      // Selecting or scanning the same product again adds nothing and keeps the quantity already
      // entered.
      addedProducts.add(OrderAddProductModel(product, 0f))
    }
  }

  private fun showProducts() {
    // Copies keep the view from holding the presenter's own model objects.
    viewState.showProductItems(addedProducts.map { it.copy() })
  }

  fun submitProducts() {
    //clean up positions with no quantity if any
    val selectedProducts = addedProducts.filter { it.count > 0f }
    // With A at count 2 and B at 0, this gives {A.id to 2.0}; ids are already unique, so toMap
    // drops nothing.
    val toBeAdded = selectedProducts.map { it.product.id to it.count }.toMap()
    // When no line has a positive count there is nothing to send, so the screen closes without a
    // request.
    if (toBeAdded.isEmpty()) {
      viewState.close()
      return
    }
    viewState.setLoading(true)
    addOrderProductUseCase.execute(object : DisposableSingleObserver<Order>() {
      override fun onSuccess(order: Order) {
        viewState.setLoading(false)
        viewState.close()
      }

      override fun onError(e: Throwable) {
        viewState.setLoading(false)
        viewState.showThrowable(e)
      }
    }, AddOrderProductUseCase.Params(orderId!!, toBeAdded))
  }

  fun setOrderId(orderId: Int) {
    this.orderId = orderId
  }

  fun observeBarcodes() {
    subject.subscribe(object : Observer<String> {
      override fun onSubscribe(d: Disposable) {
        // Disposing the earlier subscription means repeated calls leave one active barcode stream.
        // It is kept outside compositeDisposable, so cancelBarcodeSubscription or a new call is
        // what stops it.
        barcodeDisposable?.dispose()
        barcodeDisposable = d
      }

      override fun onNext(barcode: String) {
        loadProductByBarcode(barcode)
      }

      override fun onError(e: Throwable) {
        viewState.showGenericError()
      }

      override fun onComplete() {
        //nothing
      }
    })
  }

  fun cancelBarcodeSubscription() {
    barcodeDisposable?.dispose()
    barcodeDisposable = null
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    loadOrder()
    // Passes orderId, which setOrderId must already have set. The subscription goes into the base
    // presenter's compositeDisposable, and its errors are ignored.
    orderSubject.subscribe(object : Observer<Order> {
      override fun onNext(t: Order) {
        order = t
      }

      override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
      }

      override fun onError(e: Throwable) {

      }

      override fun onComplete() {

      }

    }, orderId)
  }
}
