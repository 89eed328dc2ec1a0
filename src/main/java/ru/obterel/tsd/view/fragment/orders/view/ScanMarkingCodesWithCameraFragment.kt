/*
 * Camera scanner screen that lists scanned marking products and returns the collected codes to
 * whoever listens for its fragment result. newInstance stores the order, product-order and product
 * ids and a new count in the arguments. initPresenter reads these back to configure the injected
 * presenter when the binder asks for it. Each decoded barcode goes to the presenter, which drives
 * the screen through showProducts, close and setConfirmAndClose.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ScanMarkingCodesWithCameraBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.model.ScannedMarkingProductUiModel
import ru.obterel.tsd.presenter.orders.ScanMarkingCodesWithCameraPresenter
import ru.obterel.tsd.view.adapter.ScanMarkingCodesAdapter
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.orders.ScanMarkingCodesWithCameraView

/**
 * Фрагмент для сканирования маркировки.
 */
public class ScanMarkingCodesWithCameraFragment : BarcodeScannerFragment(), ScanMarkingCodesWithCameraView {

    public companion object {
        public fun newInstance(
            orderId: Int,
            productOrderId: Int,
            productId: Int,
            newCount: Float,
        ): ScanMarkingCodesWithCameraFragment {
            // These argument keys must match the ones initPresenter reads; a mismatch silently
            // yields 0 or 0f.
            return ScanMarkingCodesWithCameraFragment().apply {
                arguments = Bundle().apply {
                    putInt("order_id", orderId)
                    putInt("product_order_id", productOrderId)
                    putInt("product_id", productId)
                    putFloat("new_count", newCount)
                }
            }
        }
    }

    @Inject @InjectPresenter
    public lateinit var scanPresenter: ScanMarkingCodesWithCameraPresenter

    private val binding: ScanMarkingCodesWithCameraBinding by viewBinding(ScanMarkingCodesWithCameraBinding::bind)

    override val layoutId: Int = R.layout.I0

    override val shouldHideTabBar: Boolean = true

    

    private val adapter = ScanMarkingCodesAdapter()

    override fun showProducts(products: List<ScannedMarkingProductUiModel>) {
        adapter.setItems(products)
    }

    override fun close() {
        navigateToBack()
    }

    override fun setConfirmAndClose(markingCodes: List<String>) {
        // The result goes to the activity's fragment manager, so a listener must be registered
        // there under the same request key. The list is copied into an ArrayList so bundleOf can
        // store it as a Serializable.
        requireActivity().supportFragmentManager.setFragmentResult(
            "request_key_scan_marking_codes_with_camera",
            bundleOf(
                "result_key_scan_marking_codes_with_camera" to ArrayList(markingCodes)
            )
        )
        // Closing comes after the result is posted, so the listener gets the codes before this
        // screen leaves.
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment can be hosted under a MainComponent or a FlowComponent. Any other component
        // type fails the cast and throws.
        val component = getComponentOf(this)
        if (component is MainComponent) {
            component.injectScanMarkingCodesWithCameraFragment(this)
        } else {
            val flowComponent = getComponentOf(this) as FlowComponent
            flowComponent.injectScanMarkingCodesWithCameraFragment(this)
        }
        // Injection precedes super.onCreate because initPresenter, which the binder calls, needs
        // scanPresenter already set.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(toolbar) {
                toolbar.title = getString(R.string.p0)
                toolbar.setNavigationOnClickListener {
                    onToolbarBackClick()
                }
            }

            iconView.setOnClickListener {
                // Confirming and pressing back both call closeView, so the presenter alone decides
                // whether the codes are confirmed or dropped.
                onConfirmClick()
            }

            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
        }
    }

    override fun onBarcodeScanned(code: String) {
        code?.run {
            scanPresenter.onBarcodeScanned(code)
        }
    }

    fun initPresenter(): ScanMarkingCodesWithCameraPresenter {
        // requireArguments throws when the fragment was not built via newInstance; missing keys
        // read as 0 or 0f.
        scanPresenter.configure(
            requireArguments().getInt("order_id"),
            requireArguments().getInt("product_order_id"),
            requireArguments().getInt("product_id"),
            requireArguments().getFloat("new_count")
        )
        return scanPresenter
    }

    private fun onConfirmClick() {
        scanPresenter.closeView()
    }

    private fun onToolbarBackClick() {
        scanPresenter.closeView()
    }
}
