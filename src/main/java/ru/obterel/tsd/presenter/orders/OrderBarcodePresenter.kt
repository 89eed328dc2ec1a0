/*
 * Drives an order screen where lines are marked complete by tapping a line or scanning a barcode.
 * setOrderAndProductIds must run before the view first attaches. The order is then loaded and kept
 * current through orderSubject, and both paths go through showOrder, which stores and renders it.
 * Each completion checks that the line exists and is not yet at its full count, then sends the new
 * completed count.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.model.OrderModelMapper
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderView

class OrderBarcodePresenter(
  private val subject: BarcodeSubject,
  private val orderSubject: OrderSubject,
  private val getOrderUseCase: GetOrderUseCase,
  private val completeOrderProductUseCase: SetCompleteOrderProductUseCase
) :
  BasePresenter<OrderView>() {

  private var orderId: Int? = null
  private var productId: Int? = null
  /**
   * completeProduct, completeProductByBarcode, showProductDetails and showQuantityDialog throw
   * UninitializedPropertyAccessException if called before showOrder has assigned this.
   */
  private lateinit var order: Order
  /**
   * Held outside compositeDisposable; only cancelBarcodeSubscription or a later observeBarcodes
   * call disposes it.
   */
  private var barcodeDisposable: Disposable? = null
  private val orderModelMapper = OrderModelMapper()

  fun loadOrder() {
    viewState.setLoading(true)
    getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
      override fun onSuccess(t: Order) {
        viewState.setLoading(false)
        showOrder(t)
      }

      override fun onError(e: Throwable) {
        viewState.showThrowable(e)
        viewState.setLoading(false)
      }
    }, orderId!!)
  }

  fun completeProduct(id: Int) {
    val product = order.products.firstOrNull { it.orderProductId == id }
    if (product == null) {
      viewState.showErrorRes(R.string.e0)
      return
    }

    // Equal counts mean the line is finished, so no request is sent.
    if (product.count == product.countComplete) {
      viewState.showErrorRes(R.string.c0)
      return
    }

    viewState.setLoading(true)
    // The view is pointed at the line before the request starts, and productId records that line.
    viewState.showProduct(product.orderProductId)
    productId = product.orderProductId

    // Sends countComplete + 1 with no barcode: a line with count 5 and countComplete 2 is sent as
    // 3.
    completeOrderProductUseCase.execute(object : DisposableSingleObserver<Order>() {
      override fun onSuccess(t: Order) {
        // Only clears loading; the updated list appears when showOrder next runs, from
        // orderSubject or loadOrder.
        viewState.setLoading(false)
      }

      override fun onError(e: Throwable) {
        viewState.setLoading(false)
        viewState.showThrowable(e)
      }
    },
      SetCompleteOrderProductUseCase.Params(product.orderProductId, product.countComplete + 1, null, null, product.productId)
    )
  }

  private fun completeProductByBarcode(barcode: String) {

    val product = order.findProductByBarcode(barcode)
    if (product == null) {
      viewState.showFormattedError(R.string.o0, barcode)
      return
    }

    if (product.count == product.countComplete) {
      viewState.showErrorRes(R.string.c0)
      return
    }

    // The scanned quantity comes from the barcode. Text that is not a number gives 0, so the line
    // is sent unchanged; countComplete 2 with "3" sends 5 together with the barcode.
    val count = product.getCountByBarcode(barcode).toFloatOrNull() ?: 0f

    viewState.setLoading(true)
    viewState.showProduct(product.orderProductId)
    productId = product.orderProductId

    completeOrderProductUseCase.execute(object : DisposableSingleObserver<Order>() {
      override fun onSuccess(t: Order) {
        viewState.setLoading(false)
      }

      override fun onError(e: Throwable) {
        viewState.setLoading(false)
        viewState.showThrowable(e)
      }

    },
      SetCompleteOrderProductUseCase.Params(product.orderProductId, product.countComplete + count, barcode, null, product.productId)
    )
  }

  private fun showOrder(order: Order) {
    this.order = order
    viewState.showOrder(order)
    viewState.showOrderItems(orderModelMapper.buildOrderItems(order, emptyMap()))
  }

  fun showProductDetails(id: Int) {
    //navigate to some sort of dialog with information
    viewState.showComboInfoDialog(id, order.id)
  }

  fun showQuantityDialog(orderProductId: Int, nomenclatureId: Int, number: String?, unit: Product.Unit) {
    viewState.navigateToProductInfo(orderProductId, number, unit, nomenclatureId, order.id)
  }

  fun setOrderAndProductIds(orderId: Int, productId: Int?) {
    this.orderId = orderId
    this.productId = productId
  }

  fun observeBarcodes() {
    subject.subscribe(object : Observer<String> {
      override fun onSubscribe(d: Disposable) {
        // Disposing the earlier subscription leaves a single active barcode stream even when this
        // is called repeatedly.
        barcodeDisposable?.dispose()
        barcodeDisposable = d
      }

      override fun onNext(barcode: String) {
        completeProductByBarcode(barcode)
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
    // Besides loadOrder, this is the only caller of showOrder, so completed counts reach the
    // screen when this subject emits. Its subscription is added to the base presenter's
    // compositeDisposable.
    orderSubject.subscribe(object : Observer<Order> {
      override fun onNext(t: Order) {
        showOrder(t)
      }

      override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
      }

      override fun onError(e: Throwable) {
        viewState.showThrowable(e)
      }

      override fun onComplete() {

      }

    }, orderId)
  }

}
