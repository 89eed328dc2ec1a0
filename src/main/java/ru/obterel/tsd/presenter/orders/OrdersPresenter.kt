package ru.obterel.tsd.presenter.orders

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.orders.GetOrdersUseCase
import ru.obterel.domain.interator.orders.OrderSubject
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.orders.OrdersView

@InjectViewState
class OrdersPresenter(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val orderSubject: OrderSubject
) : BasePresenter<OrdersView>() {

    private var archived: Boolean = false
    private var searchQuery: String = ""
    /**
     * A single cache holds both active and archived orders, keyed by id. Each successful load
     * replaces the orders of the kind it loaded, so orders missing from a later response are dropped.
     */
    private val ordersById = mutableMapOf<Int, Order>()

    private fun showFilteredOrders() {
        // The archived flag picks one list: finished orders when true, unfinished ones otherwise.
        val filteredOrders = ordersById.values.filter { it.isFinished == archived }
        // Search applies only in the archive. Only the code is lowercased here: the view passes the
        // query already trimmed and lowercased.
        val visibleOrders = if (archived && searchQuery.isNotBlank()) {
            filteredOrders.filter { it.code.lowercase().contains(searchQuery) }
        } else {
            filteredOrders
        }
        viewState.showOrders(archived, visibleOrders)
    }

    fun loadOrders(archived: Boolean) {
        viewState.setLoading(true)
        this.archived = archived

        getOrdersUseCase.execute(object : DisposableSingleObserver<List<Order>>() {
            override fun onSuccess(orders: List<Order>) {
                viewState.setLoading(false)
                ordersById.values.removeAll { it.isFinished == archived }
                ordersById.putAll(orders.associateBy(Order::id))
                showFilteredOrders()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.setConnectionErrorVisible(true)
                viewState.showThrowable(e)
            }

        }, archived)
    }

    fun setSearchQuery(query: String) {
        searchQuery = query
        showFilteredOrders()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // archived starts as false, so the first load fetches active orders.
        loadOrders(archived)

        orderSubject.subscribe(object : Observer<Order> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(order: Order) {
                // A pushed order replaces its cached entry. This refresh keeps the search query
                // applied, so the list stays filtered by search.
                ordersById[order.id] = order
                showFilteredOrders()
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }

            override fun onComplete() {
            }
        }, null)
    }
}
