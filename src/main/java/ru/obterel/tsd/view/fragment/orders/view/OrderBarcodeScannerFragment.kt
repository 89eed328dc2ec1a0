/*
 * A camera barcode-scanning screen for one order that shows the order's products as a horizontal,
 * one-item-per-page list and passes taps to OrderBarcodePresenter. The presenter is injected
 * before super.onCreate, and Moxy obtains it through initPresenter, which gives it the order id
 * and optional product id stored by newInstance. The presenter's barcode subscription is opened in
 * onResume and cancelled in onPause. The presenter then calls back through the OrderView methods
 * to set the toolbar, replace the list, scroll to a product or leave the screen once every product
 * is complete.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrderBarcodeBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.model.OrderProductModel
import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrderAdapter
import ru.obterel.tsd.view.base.fragmentViewBinding
import ru.obterel.tsd.view.component.LinePagerIndicatorDecoration
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.dialog.ComboProductInfoDialog
import ru.obterel.tsd.view.fragment.orders.OrderView

class OrderBarcodeScannerFragment() : BarcodeScannerFragment(), OrderView {

    @Inject
    @InjectPresenter
    lateinit var orderPresenter: OrderBarcodePresenter

    private val binding by fragmentViewBinding(FragmentOrderBarcodeBinding::bind)

    private lateinit var adapter: OrderAdapter

    override val usesCamera = true

    override val layoutId: Int = R.layout.K

    @ProvidePresenter
    fun initPresenter(): OrderBarcodePresenter {
        // A missing "product_id" reads as 0, which is what the presenter receives when newInstance
        // was given a null productId.
        orderPresenter.setOrderAndProductIds(requireArguments().getInt("order_id"), requireArguments().getInt("product_id", 0))
        return orderPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectOrderBarcodeScannerFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The subscription is opened again on every resume, balancing the cancel in onPause.
        orderPresenter.observeBarcodes()
    }

    override fun onPause() {
        super.onPause()
        orderPresenter.cancelBarcodeSubscription()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view; only selection, combo clicks and removal reach the
        // presenter, and the other callbacks do nothing on this screen.
        adapter = OrderAdapter(requireContext()).apply {
            setListener(
                object : OrderAdapter.OnClickActions {
                    override fun onItemSelected(
                        placementId: Int,
                        productId: Int,
                        productName: String?,
                        unit: Product.Unit
                    ) {
                        orderPresenter.showQuantityDialog(placementId, productId, productName, unit)
                    }

                    override fun onComboClick(productId: Int) {
                        orderPresenter.showProductDetails(productId)
                    }

                    override fun onItemRestore(placementId: Int) {}

                    override fun onItemRemove(placementId: Int) {
                        // Removing an item in the list marks that placement complete rather than
                        // deleting it.
                        orderPresenter.completeProduct(placementId)
                    }

                    override fun onItemEdit(
                        placementId: Int,
                        productId: Int,
                        isCompleted: Boolean
                    ) {
                    }

                    override fun onSwipeStateChanged(position: Int, isResetState: Boolean) {}
                }
            )
        }

        binding.toolbar.setTitle(getString(R.string.z0))
        binding.toolbar.setNavigationIcon(R.drawable.l)
        binding.toolbar.setNavigationOnClickListener { router.exit() }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderBarcodeScannerFragment.context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            adapter = this@OrderBarcodeScannerFragment.adapter
        }

        // Snapping makes each horizontal scroll settle on exactly one product card, and the
        // decoration added next draws the page indicator for that paging.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addItemDecoration(
            LinePagerIndicatorDecoration()
        )

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    override fun showOrder(order: Order) {
        binding.toolbar.title = String.format(getString(R.string.a0), order.code)

        // A product counts as done only when countComplete equals count exactly. With 3 products
        // and 2 done, the subtitle shows 2 of 3; when all 3 are done the screen exits. An order
        // with no products gives 0 == 0 and exits at once.
        val countComplete = order.products.filter { it.count == it.countComplete }.size
        val totalCount = order.products.size
        val quantityString = resources.getQuantityString(
            R.plurals.a,
            countComplete,
            countComplete
        )
        binding.toolbar.subtitle = getString(R.string.W, quantityString, totalCount)

        if (countComplete == totalCount) {
            router.exit()
        }
    }

    override fun showOrderItems(items: List<ListItem>) {
        // Only OrderProductModel entries go to the adapter, and any other ListItem kinds are
        // dropped.
        val products = items.filterIsInstance<OrderProductModel>()
        // Keep the scroll position while the items are replaced
        val parcelable = binding.recyclerView.layoutManager?.onSaveInstanceState()
        adapter.submitItems(products)
        binding.recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
    }

    override fun showProduct(productId: Int) {
        // The scroll waits for the next layout pass so the position is looked up after the newly
        // submitted items are laid out. The listener removes itself, so each call scrolls only
        // once.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val position = adapter.findProductPosition(productId)
                binding.recyclerView.scrollToPosition(position)
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun showConnectionError() {
        // A connection error is handled by reloading the order instead of showing an error state.
        orderPresenter.loadOrder()
    }

    override fun setConnectionErrorVisible(visible: Boolean) {}

    override fun navigateToProductInfo(productId: Int, title: String?, unit: Product.Unit, count: Int, placementId: Int) {
        router.navigateTo(
            Screens.productInfoScreen(
                productId = productId,
                barcode = title,
                unit = unit
            )
        )
    }

    override fun showComboInfoDialog(placementId: Int, productId: Int) {
        ComboProductInfoDialog.newInstance(placementId, productId).show(childFragmentManager, "ComboProductInfoDialog")
    }

    override fun showOrderCheckCommentDialog(comment: String) {
        TODO("Not yet implemented")
    }

    override fun showEditOrder(coin: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onBarcodeScanned(barcode: String) {}

    override fun showCompleteDialog(placementId: Int) {
        TODO("Not yet implemented")
    }

    override fun navigateToEditProduct(productId: Int, placement: Int) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * "product_id" is written only when productId is non-null, which leaves initPresenter to
         * fall back to 0.
         */
        fun newInstance(orderId: Int, productId: Int?): OrderBarcodeScannerFragment {
            return OrderBarcodeScannerFragment().apply {
                arguments = Bundle().apply {
                    putInt("order_id", orderId)
                    productId?.let { putInt("product_id", it) }
                }
            }
        }
    }
}
