/*
 * Screen for adding products to an order. After injection, the presenter gets the order id from
 * the fragment arguments. The view then builds a product list and a search field with a suggestion
 * drop-down. Count edits, typed search text, picked suggestions and toolbar clicks go to the
 * presenter. The presenter answers through showProductItems, showSuggestions, showProduct and
 * close. Barcode observation is started in onResume and cancelled in onPause, so it only runs
 * while the screen is resumed.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import javax.inject.Inject

import ru.obterel.domain.model.Product
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrderAddProductBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.adapter.OrderAddProductAdapter
import ru.obterel.tsd.view.adapter.SuggestionsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.component.LinePagerIndicatorDecoration
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.orders.OrderAddProductView

class OrderAddProductFragment :
    BarcodeScannerFragment(),
    OrderAddProductView {

    /**
     * This single injected instance is also the one Moxy receives, because initPresenter returns
     * this field rather than building a new presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var orderPresenter: OrderAddProductPresenter

    private lateinit var adapter: OrderAddProductAdapter
    private val binding by viewBinding(FragmentOrderAddProductBinding::bind)

    private lateinit var suggestAdapter: SuggestionsAdapter

    override val shouldHideTabBar: Boolean = true

    override val layoutId: Int = R.layout.fragment_order_add_product

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectOrderAddProductFragment(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Dark status-bar icons are switched on for a light bar and off otherwise, and then the bar is
     * filled with the resolved color.
     */
    override fun setStatusBarColor(@ColorRes colorRes: Int, isLightBar: Boolean) {
        val window: Window = requireActivity().window
        val decorView: View = window.decorView
        if (isLightBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController!!.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing 0 with the APPEARANCE_LIGHT_STATUS_BARS mask clears only that bit and leaves
            // other appearance flags unchanged.
            decorView.windowInsetsController!!.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
        window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    override fun showSuggestions(strings: List<Product>) {
        // Posting to the UI thread keeps adapter and drop-down changes on that thread, whichever
        // thread the presenter calls from.
        requireActivity().runOnUiThread {
            suggestAdapter.replaceItems(strings)
            // An empty result still replaces the old suggestions, but it does not open the
            // drop-down.
            if (strings.isNotEmpty())
                binding.productFind.showDropDown()
        }
    }

    @ProvidePresenter
    fun initPresenter(): OrderAddProductPresenter {
        // The key matches newInstance. getInt gives 0 if the key is absent, and requireArguments
        // throws if there is no bundle.
        orderPresenter.setOrderId(requireArguments().getInt("order_id"))
        return orderPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        adapter = OrderAddProductAdapter(context)

        // Horizontal paged list with an indicator instead of the vertical list
        val requiredVersionGms =
            isGoogleServicesAvailable(requireActivity()) && !device.isGmsAvailable()
        if (requiredVersionGms) {
            binding.products.layoutManager =
                LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            // Snapping makes each swipe settle on a single product card.
            PagerSnapHelper().attachToRecyclerView(binding.products)

            binding.products.addItemDecoration(LinePagerIndicatorDecoration())

            (binding.products.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM

            binding.productOrderProgress.isVisible = true

            binding.pagerHeader.isVisible = true

            (binding.btnClearSearch.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
        } else {
            // In the other case, the list stays the default vertical list and keeps its layout
            // parameters.
            binding.products.layoutManager = LinearLayoutManager(activity)
        }

        adapter.setOnClickActions(object : OrderAddProductAdapter.OnClickActions {
            override fun onCountChanged(productId: Int, count: Float) {
                // Each count edit in a row is sent to the presenter with that row's product id.
                orderPresenter.setProductQuantity(productId, count)
            }
        })

        binding.products.isNestedScrollingEnabled = false

        binding.products.adapter = adapter

        (binding.products.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        suggestAdapter = SuggestionsAdapter(requireActivity(), ArrayList())
        // The drop-down may filter from one character, but the presenter is queried only from
        // three characters. For example, "ab" sends nothing, "abc" calls searchProducts("abc"),
        // and "abcd" calls it again.
        binding.productFind.threshold = 1

        binding.productFind.setAdapter(suggestAdapter)
        binding.productFind.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Search starts from three entered characters
                if ((s?.length ?: 0) > 2) {
                    orderPresenter.searchProducts(s.toString())
                }
            }
        })

        // The subscription goes into the base fragment's disposables, so it is not left running on
        // its own.
        disposables.add(
            suggestAdapter.selectSubject.subscribe {
                // After a pick, the field is cleared. The cleared text reaches afterTextChanged
                // with length 0, so no new search starts, and the keyboard is hidden.
                orderPresenter.selectProduct(it)
                binding.productFind.setText("")
                KeyboardUtils.hideSoftInput(activity)
            }
        )

        binding.btnClearSearch.setOnClickListener {
            // Clearing the field here also fails the three-character check, so the presenter is
            // not called.
            binding.productFind.setText("")
        }

        // A tap anywhere on the toolbar submits the chosen products.
        binding.toolbar.setOnClickListener{ orderPresenter.submitProducts() }
    }

    /**
     * Scans delivered to this callback are ignored here.
     */
    override fun onBarcodeScanned(barcode: String) {}

    override fun showProductItems(items: List<OrderAddProductModel>) {
        // Keep the scroll position while the items are replaced
        val recyclerState = binding.products.layoutManager?.onSaveInstanceState()
        // If the layout manager is null, no state is saved and the restore call is skipped.
        adapter.setItems(items)
        binding.products.layoutManager?.onRestoreInstanceState(recyclerState)
    }

    override fun close() {
        router.exit()
    }

    override fun showProduct(position: Int) {
        // Scroll once the list has been laid out with the new items
        binding.products.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The value from the presenter goes through adapter.findPosition, so it is not
                    // used directly as a list index.
                    val indexPosition = adapter.findPosition(position)
                    binding.products.scrollToPosition(indexPosition)
                    // The listener removes itself after the first layout. This makes the scroll
                    // happen once instead of pulling the list back on every later layout pass.
                    binding.products.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops scans from reaching the presenter while the screen is paused.
        orderPresenter.cancelBarcodeSubscription()
    }

    override fun onResume() {
        super.onResume()
        // This subscribes again on every resume, to pair with the cancel in onPause.
        orderPresenter.observeBarcodes()
    }

    companion object {
        /**
         * The order id is stored under "order_id", the same key that initPresenter reads.
         */
        fun newInstance(orderId: Int) = OrderAddProductFragment().apply {
            arguments = Bundle().apply { putInt("order_id", orderId) }
        }
    }
}
