/*
 * Shows scanned products as a vertical list for hardware-scanner mode, on top of
 * BaseScanProductsFragment. updateProducts toggles the empty-state text and the delete-all button
 * before handing the list to the base class. Toolbar, buttons and the segmented group route
 * actions to scanPresenter: generating print tags, switching compare mode, and removing all
 * products. Removal happens only after the confirmation dialog reports success through the child
 * fragment manager's result API.
 */
package ru.obterel.tsd.view.fragment.scanproduct

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentScanProductsWithScannerBinding
import ru.obterel.tsd.view.base.viewBindingDelegate
import ru.obterel.tsd.view.dialog.DeleteAllScanProductsDialog

class ScanProductsWithScannerFragment : BaseScanProductsFragment() {

    private val binding by viewBindingDelegate(FragmentScanProductsWithScannerBinding::bind)

    override val hasCustomToolbarColor: Boolean = true

    override val toolbarContentColor: Int = -1

    override val layoutId: Int = R.layout.fragment_scan_products_with_scanner

    /**
     * The scan button triggers print tag generation, so its visibility follows the presenter's
     * flag.
     */
    override fun showPrintPriceTagButton(show: Boolean) {
        binding.scanButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setLoading(value: Boolean) {
        binding.loadingView.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * An empty list shows the status text and hides delete-all. For example, once the list becomes
     * empty, the button stays hidden until at least one product arrives again.
     */
    override fun updateProducts(products: List<ScanProductModel>) {
        if (products.isNotEmpty()) {
            binding.statusText.visibility = View.GONE
            binding.toolbar.btnDeleteAll.visibility = View.VISIBLE
        } else {
            binding.statusText.visibility = View.VISIBLE
            binding.toolbar.btnDeleteAll.visibility = View.GONE
        }
        super.updateProducts(products)
    }

    override val toolbarColorRes: Int = R.color.scanner_toolbar

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        binding.toolbar.toolbar.title = getString(R.string.scan_products_title)
        // Clearing the icon removes the back navigation control from this toolbar.
        binding.toolbar.toolbar.navigationIcon = null

        binding.recyclerView.adapter = adapter

        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        binding.scanButton.setOnClickListener { scanPresenter.generatePrintTags() }

        binding.toolbar.btnDeleteAll.setOnClickListener {
            // The dialog's answer comes back through the fragment result listener registered
            // below, not through a callback here.
            DeleteAllScanProductsDialog
                .newInstance()
                .show(childFragmentManager, "DeleteAllScanProductDialog")
        }

        // Any change re-reads radioButton, so compare mode is true exactly when radioButton is the
        // checked segment.
        binding.segmentedGroup.setOnCheckedChangeListener { _, _ ->
            scanPresenter.setCompareMode(
                binding.radioButton.isChecked
            )
        }

        // Tied to viewLifecycleOwner, so the listener goes away with the view. The request key
        // must match the one the dialog sets its result with, and only a true SUCCESS flag clears
        // the products.
        childFragmentManager.setFragmentResultListener(
            "DeleteAllScanProductDialogRequestKey",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("SUCCESS")) {
                scanPresenter.removeAllScanProducts()
            }
        }
    }
}
