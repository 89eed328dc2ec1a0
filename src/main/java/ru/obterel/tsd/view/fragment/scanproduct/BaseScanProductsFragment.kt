/*
 * Base fragment for product-scanning screens: it injects a shared ScanProductsPresenter from
 * either the main or the flow component. It lets the presenter receive barcodes while resumed, and
 * forwards list clicks to the presenter. It also scrolls smoothly back to the top after each
 * product update. Several view callbacks are empty here so that subclasses can fill them in.
 */
package ru.obterel.tsd.view.fragment.scanproduct

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.ScanProductsPresenter
import ru.obterel.tsd.view.ScanProductsView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.ScanProductsAdapter
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment

open class BaseScanProductsFragment : BarcodeScannerFragment(), ScanProductsView {

  @Inject
  @InjectPresenter
  lateinit var scanPresenter: ScanProductsPresenter
  private lateinit var linearSmoothScroller: LinearSmoothScroller
  protected lateinit var adapter: ScanProductsAdapter
  protected lateinit var layoutManager: LinearLayoutManager

  override fun onCreate(savedInstanceState: Bundle?) {
    // Only MainComponent and FlowComponent can inject this fragment; any other component type
    // throws.
    when (val component = component) {
      is MainComponent -> component.injectBaseScanProductsFragment(this)
      is FlowComponent -> component.injectBaseScanProductsFragment(this)
      else -> throw IllegalArgumentException("BaseScanProductsFragment not impl ${component!!::class.java.simpleName}")
    }
    super.onCreate(savedInstanceState)
  }

  override fun onPause() {
    // Unsubscribes before super.onPause, the reverse of the order used in onResume.
    scanPresenter.unsubscribeBarcodes()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    scanPresenter.subscribeBarcodes()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    linearSmoothScroller = object : LinearSmoothScroller(requireActivity()) {
      // Slower scrolling: 75 ms per inch
      override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The library default is 25 ms per inch, so this is three times slower; at 320 dpi a pixel
        // takes 75/320 ≈ 0.23 ms.
        return 75f / displayMetrics.densityDpi
      }
    }
    // Tapping a product removes it, and the details action opens the edit dialog for that
    // product's barcode and unit.
    adapter = ScanProductsAdapter(listOf(), object : ScanProductsAdapter.ClickListener {
      override fun onProductClick(model: ScanProductModel) {
        scanPresenter.removeScanProduct(model)
      }

      override fun onProductDetails(productId: Int, barcode: String, unit: Product.Unit) {
        scanPresenter.showEditDialog(productId, barcode, unit)
      }
    })
  }


  @ProvidePresenter
  fun provideScanPresenter(): ScanProductsPresenter {
    return scanPresenter
  }

  /**
   * Empty here; since override members stay open, subclasses can replace this and the other empty
   * callbacks.
   */
  override fun showPrintPriceTagButton(visible: Boolean) {
  }

  override fun checkGooglePlayServices() {
  }

  override fun close() {
    router.exit()
  }

  override fun updateProducts(products: List<ScanProductModel>) {
    // updateProducts also reads layoutManager, which has to be initialized before any update
    // arrives. Once the adapter has applied the list, the callback scrolls to position 0 at the
    // slower speed.
    adapter.submitItems(products) {
      linearSmoothScroller.targetPosition = 0
      layoutManager.startSmoothScroll(linearSmoothScroller)
    }
  }

  override fun navigateToProductInfo(productId: Int, barcode: String?, unit: Product.Unit) {
    router.navigateTo(Screens.productInfoScreen(productId, barcode, unit))
  }

  override fun onBarcodeScanned(barcode: String) {
  }

  override fun vibrateError() {
    // Error feedback is only a vibration here.
    vibrate()
  }

  companion object
}
