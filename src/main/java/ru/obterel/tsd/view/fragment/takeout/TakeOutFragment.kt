/*
 * Lists remaining products for take-out and reacts to barcode scans driven by TakeOutPresenter.
 * The router and presenter are injected in onCreate, and Moxy obtains the presenter through
 * providePresenter. Scanning runs only between onResume and onPause. The presenter pushes results
 * back through the TakeOutView methods: the product list, a success message and connection-error
 * visibility. The retry button asks the presenter to refresh remains.
 */
package ru.obterel.tsd.view.fragment.takeout

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.hall.RemainsModel
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentTakeOutBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.TakeOutPresenter
import ru.obterel.tsd.util.decoration.SpacesItemDecoration
import ru.obterel.tsd.view.TakeOutView
import ru.obterel.tsd.view.adapter.TakeOutProductAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBindingDelegate

class TakeOutFragment : BaseFragment(), TakeOutView {

    private val binding by viewBindingDelegate(FragmentTakeOutBinding::bind)

    @Inject
    override lateinit var router: FlowRouter

    /**
     * The injected instance is what providePresenter returns, so this field must be set before
     * Moxy requests the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var takeOutPresenter: TakeOutPresenter

    private val productAdapter = TakeOutProductAdapter()

    override val layoutId: Int
        get() = R.layout.fragment_take_out

    @ProvidePresenter
    fun providePresenter(): TakeOutPresenter {
        return takeOutPresenter
    }

    override fun onCreate(savedState: Bundle?) {
        (BaseFragment.getComponentOf(this) as FlowComponent).injectTakeOutFragment(this)
        super.onCreate(savedState)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, which stops scanning before calling super.onPause.
        takeOutPresenter.startBarcodeScanning()
    }

    override fun onPause() {
        takeOutPresenter.stopBarcodeScanning()
        super.onPause()
    }

    private fun setupToolbar() = with(binding) {
        toolbarLayout.toolbar.title = getString(R.string.take_out_title)

        toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbarLayout.toolbar.setNavigationOnClickListener {
            // Back navigation leaves through the injected flow router.
            router.exit()
        }
    }

    private fun setupRecyclerView() = with(binding) {
        rvProducts.adapter = productAdapter

        rvProducts.layoutManager = LinearLayoutManager(requireContext())

        rvProducts.addItemDecoration(
            SpacesItemDecoration(
                context = requireContext(),
                SpacesItemDecoration.Space(
                    sides = 8,
                    positions = 3,
                    size = 12
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        setupToolbar()
        setupRecyclerView()
        // Retry calls showConnectionError, which here refreshes remains rather than drawing
        // anything. The error layout itself is shown or hidden only by setConnectionErrorVisible.
        binding.connectionErrorLayout.retryButton.setOnClickListener { showConnectionError() }
    }

    override fun showConnectionError() {
        takeOutPresenter.refreshRemains()
    }

    override fun updateProducts(products: List<RemainsModel>) {
        // The title view acts as the empty-state message and is visible only for an empty list.
        binding.title.visibility = when {
            products.isEmpty() -> View.VISIBLE
            else -> View.GONE
        }
        productAdapter.setItems(products)
    }

    /**
     * With a product, the success text gets ": ", the formatted amount, " - " and the nomenclature
     * title. For example, amount 2 and title Milk give success text, then the amount text for 2,
     * then "- Milk". A null product yields the bare success text. Either message is displayed
     * through showError.
     */
    override fun showSuccessTakeOut(takeOutProduct: RemainsModel?) {
        var message = getString(R.string.take_out_success)
        if (takeOutProduct != null) {
            message += ": ${getString(R.string.amount_format, takeOutProduct.amount.toString())}" +
                    " - ${takeOutProduct.nomenclatureTitle}"
        }
        showError(message)
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionErrorLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Takes no arguments because everything the screen needs is injected in onCreate.
         */
        fun newInstance(): TakeOutFragment = TakeOutFragment()
    }
}
