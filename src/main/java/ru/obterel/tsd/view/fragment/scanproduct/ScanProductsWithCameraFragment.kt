/*
 * Shows scanned products as a horizontal, one-page-at-a-time list over a camera preview, on top of
 * the scanning behaviour inherited from BaseScanProductsFragment. onViewCreated sets up the
 * adapter, a horizontal layout manager, a snap helper and an indicator decoration. The
 * decoration's listener writes the visible page into scanPresenter.selectedIndex. The first
 * updateProducts after each view creation moves the pager back to that stored index. onDestroyView
 * clears the listener and resets pagerBound, so a recreated view restores the selection once more.
 */
package ru.obterel.tsd.view.fragment.scanproduct

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentScanProductsWithCameraBinding
import ru.obterel.tsd.view.base.viewBindingDelegate
import ru.obterel.tsd.view.component.LinePagerIndicatorDecoration

class ScanProductsWithCameraFragment : BaseScanProductsFragment() {

    private val binding by viewBindingDelegate(FragmentScanProductsWithCameraBinding::bind)

    private lateinit var pagerDecoration: LinePagerIndicatorDecoration

    // The selected position is applied to the pager only once per view
    private var pagerBound: Boolean = false

    override val layoutId: Int = R.layout.fragment_scan_products_with_camera

    override val usesCamera: Boolean = true

    /**
     * Leaves the flow through the presenter when isGoogleServicesAvailable reports false;
     * otherwise the screen stays as it is.
     */
    override fun checkGooglePlayServices() {
        if (!isGoogleServicesAvailable(requireContext())) {
            scanPresenter.exit()
        }
    }

    /**
     * Left empty because this layout has no print price tag button to toggle.
     */
    override fun showPrintPriceTagButton(show: Boolean) {}

    /**
     * Later calls skip the block, so a refreshed list does not jump away from the page the user
     * swiped to. For example, with selectedIndex 3, only the first call after view creation
     * scrolls to page 3.
     */
    override fun updateProducts(products: List<ScanProductModel>) {
        super.updateProducts(products)
        if (!pagerBound) {
            pagerDecoration.setPendingPosition(scanPresenter.selectedIndex)
            binding.rvProducts.scrollToPosition(scanPresenter.selectedIndex)
            pagerBound = true
        }
    }

    override fun onDestroyView() {
        // Detaching the listener stops the old decoration from writing positions into the
        // presenter after the view is gone. Resetting pagerBound lets the next view restore the
        // selection.
        pagerDecoration.setListener(null)
        pagerBound = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        val context = requireContext()

        with(binding) {
            rvProducts.adapter = adapter

            // The instance is kept in the inherited layoutManager property as well as set on the
            // list.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvProducts.layoutManager = layoutManager

            // Snaps scrolling so one product settles in place at a time, making the list behave as
            // a pager.
            PagerSnapHelper().attachToRecyclerView(binding.rvProducts)

            pagerDecoration = LinePagerIndicatorDecoration().apply {
                setListener(
                    object : LinePagerIndicatorDecoration.Listener {
                        override fun onPositionChanged(position: Int) {
                            // Keeps the presenter's selection in step with the indicator's page,
                            // which updateProducts reads back on the next view.
                            scanPresenter.selectedIndex = position
                        }
                    }
                )
            }
            rvProducts.addItemDecoration(pagerDecoration)

            (rvProducts.itemAnimator as SimpleItemAnimator).apply {
                // With change animations off, an item updated in place is redrawn without a
                // cross-fade.
                supportsChangeAnimations = false
            }
            cameraPreview.visibility = View.VISIBLE
            overlayView.visibility = View.VISIBLE
        }
    }
}
