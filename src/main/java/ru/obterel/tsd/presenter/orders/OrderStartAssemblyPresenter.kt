/*
 * Shows one order before assembly and starts it. After the view first attaches, loadOrder fetches
 * the order by the id from setOrderId and displays it. startOrder sends the start request and
 * navigates to that order once it succeeds. Both calls toggle the loading state and report errors
 * to the view.
 */
package ru.obterel.tsd.presenter.orders

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrderUseCase
import ru.obterel.domain.interator.orders.StartOrderUseCase
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrderStartAssemblyView

@InjectViewState
class OrderStartAssemblyPresenter(
        private val getOrderUseCase: GetOrderUseCase,
        private val startOrderUseCase: StartOrderUseCase
) : BasePresenter<OrderStartAssemblyView>() {

    private var orderId: Int? = null

    /**
     * Must be called before the view first attaches, since loadOrder and startOrder assert that
     * the id is non-null.
     */
    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    fun loadOrder() {
        viewState.setLoading(true)
        getOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(order: Order) {
                viewState.setLoading(false)
                viewState.showOrder(order)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
                viewState.setLoading(false)
            }

        }, orderId!!)
    }


    fun startOrder() {
        viewState.setLoading(true)

        startOrderUseCase.execute(object : DisposableSingleObserver<Order>() {
            override fun onSuccess(t: Order) {
                viewState.setLoading(false)
                // Navigation uses the stored id; the returned order is not read.
                viewState.navigateToOrder(orderId!!)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
                viewState.setLoading(false)
            }

        }, orderId!!)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }
}
