/*
 * Shows active and archived orders in a list, reloads them on tab switch, pull-to-refresh or
 * retry, passes search text to the presenter and opens a screen for a tapped order. Each reload
 * starts the refresh spinner in showConnectionError, and setLoading stops it again. The presenter
 * answers through showOrders, which syncs the tab buttons to the mode it reports, sorts the orders
 * and fills the adapter. The presenter and router are injected in onCreate. They must be set
 * before any listener set up in onViewCreated fires.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrdersBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.orders.OrdersPresenter
import ru.obterel.tsd.util.decoration.SpacesItemDecoration
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrdersAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.OrdersView

public class OrdersFragment : BaseFragment(), OrdersView {

    override lateinit var router: FlowRouter

    @Inject @InjectPresenter
    public lateinit var presenter: OrdersPresenter

    private val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)

    /**
     * Created once per fragment rather than per view, so the same adapter is attached again each
     * time onViewCreated runs.
     */
    private val ordersAdapter = OrdersAdapter()

    override val layoutId: Int? = R.layout.L

    /**
     * The presenter binder returns this injected instance from providePresenter, so the presenter
     * comes from Dagger.
     */
    fun getPresenterInstance(): OrdersPresenter = presenter

    // Перезагрузка списка заказов для выбранной вкладки
    override fun showConnectionError() {
        binding.swipeRefresh.isRefreshing = true

        // H0 loads active orders and G1 loads archived ones; for any other checked id no load
        // starts.
        when (binding.segmentedGroup.checkedRadioButtonId) {
            R.id.H0 -> presenter.loadOrders(archived = false)
            R.id.G1 -> presenter.loadOrders(archived = true)
        }
    }

    override fun setConnectionErrorVisible(connectionErrorVisible: Boolean) {
        binding.connectionErrorView.root.visibility = if (connectionErrorVisible) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // Stops the pull-to-refresh spinner that showConnectionError turned on, whatever loading
        // value arrives.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectOrdersFragment(this)
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = ordersAdapter
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(requireContext(), SpacesItemDecoration.Space(8, 7, 8))
        )

        // The default tab is set before the group listener is attached, so this initial check
        // neither toggles the search bar nor starts a load.
        binding.radioButton.isChecked = true
        binding.searchLayout.visibility = View.GONE

        binding.segmentedGroup.setOnCheckedChangeListener { _, _ ->
            binding.searchLayout.visibility = if (binding.secondRadioButton.isChecked) View.VISIBLE else View.GONE

            showConnectionError()
        }

        setStatusBarColor(R.color.a, true)

        binding.connectionErrorView.retryButton.setOnClickListener {
            showConnectionError()
        }

        binding.swipeRefresh.setOnRefreshListener {
            showConnectionError()
        }

        // Слушатель для строки поиска
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(query: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is ignored; otherwise the query is normalised, so "  Milk "
                // reaches the presenter as "milk".
                editable?.let { query -> presenter.setSearchQuery(query.toString().trim().lowercase()) }
            }
        })

        ordersAdapter.setOnClickListener(object : OrdersAdapter.OnClickListener {
            override fun onClick(order: Order) = openOrderScreen(order)
        })
    }

    override fun onDestroyView() {
        // Detaching the adapter recycles the rows, which stops their timers; the next view
        // attaches it again.
        view?.findViewById<RecyclerView>(R.id.P3)?.adapter = null
        super.onDestroyView()
    }

    override fun showOrders(isArchiveMode: Boolean, orders: List<Order>) {
        // Both buttons are set explicitly so the tabs match the mode the presenter loaded, not
        // whatever the user last tapped.
        binding.radioButton.isChecked = !isArchiveMode
        binding.secondRadioButton.isChecked = isArchiveMode
        // Сортировка по приоритету, затем по плановому времени
        ordersAdapter.setOrders(orders.sortedWith(compareBy<Order> { it.priorityLevel }.thenBy { it.timePlan.time }))

        // The empty-state text uses the unsorted list and appears only for an empty archive, never
        // for an empty active list.
        binding.textView.visibility = if (orders.isEmpty() && isArchiveMode) View.VISIBLE else View.GONE
    }

    private fun openOrderScreen(order: Order) {
        // Если заказ завершен, то открываем просмотр
        if (order.isFinished) {
            // Finished orders go through resetToItemScreen with the order id; unfinished ones get
            // the start-assembly screen pushed on top.
            router.resetToItemScreen(order.id)
        }
        else {
            router.navigateTo(
                Screens.orderStartAssemblyScreen(order.id)
            )
        }
    }
}
