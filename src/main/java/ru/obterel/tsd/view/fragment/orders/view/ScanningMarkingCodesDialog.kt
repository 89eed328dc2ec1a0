/*
 * Shows a dialog that lists the products scanned with marking codes for one order line and returns
 * the accepted codes to whoever opened it. Four values from the arguments configure the presenter
 * and are passed on to the camera scanner screen. The presenter receives hardware barcodes only
 * while the dialog is resumed and pushes the list back through showProducts. A code list from the
 * camera screen, or a confirm from the presenter, is posted on the activity's fragment manager as
 * a fragment result before the dialog dismisses; the cancel button posts a separate empty result.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ScanningMarkingCodesDialogLayoutBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.model.ScannedMarkingProductUiModel
import ru.obterel.tsd.presenter.orders.ScanningMarkingCodesPresenter
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.ScanMarkingCodesAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.ScanningMarkingCodesView

class ScanningMarkingCodesDialog : BaseDialogFragment(), ScanningMarkingCodesView {

  @Inject
  @InjectPresenter
  lateinit var presenter: ScanningMarkingCodesPresenter

  private val adapter = ScanMarkingCodesAdapter()

  private val bindingDelegate = viewBinding(ScanningMarkingCodesDialogLayoutBinding::bind)

  private val binding by bindingDelegate

  override fun close() {
    dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // providePresenter hands back this injected field, so injection must happen before
    // super.onCreate, which may ask for the presenter.
    getComponent(MainComponent::class.java).injectScanningMarkingCodesDialog(this)
    super.onCreate(savedInstanceState)
    // setStyle works here because DialogFragment builds its dialog only after onCreate returns.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.b)
  }

  @ProvidePresenter
  fun providePresenter(): ScanningMarkingCodesPresenter {
    // requireArguments throws if the dialog was not created through newInstance; a missing key
    // would give 0 or 0f.
    presenter.configure(
      requireArguments().getInt(KEY_ORDER_ID),
      requireArguments().getInt(KEY_PRODUCT_ORDER_ID),
      requireArguments().getInt(KEY_PRODUCT_ID),
      requireArguments().getFloat(KEY_NEW_COUNT),
    )
    return presenter
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // DialogFragment has already built the dialog before inflating the view, and requestFeature
    // has to run before the window content is set.
    dialog!!.window?.apply {
      requestFeature(Window.FEATURE_NO_TITLE)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onPause() {
    super.onPause()
    // Stops barcode delivery to the presenter, so scans reach it only between onResume and
    // onPause.
    presenter.unsubscribeBarcodes()
  }

  override fun onResume() {
    super.onResume()
    presenter.subscribeToBarcodes()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      recyclerView.layoutManager = LinearLayoutManager(activity)
      recyclerView.isNestedScrollingEnabled = false
      recyclerView.adapter = adapter
      // The camera button is offered only when the device reports no hardware scanner.
      secondaryButton.isGone = device.hasHardwareScanner()
      secondaryButton.setOnClickListener(::onCameraButtonClick)
      iconView.setOnClickListener(::onCancelClick)
      primaryButton.setOnClickListener(::onCancelResultClick)
      // The listener is tied to the view lifecycle, so it is removed with the view, and a result
      // posted earlier is delivered once the view is started.
      requireActivity().supportFragmentManager.setFragmentResultListener(
        "request_key_scan_marking_codes_with_camera",
        viewLifecycleOwner,
        this@ScanningMarkingCodesDialog::onScanResultReceived
      )
    }
  }

  override fun showProducts(products: List<ScannedMarkingProductUiModel>) {
    adapter.setItems(products)
  }

  override fun setConfirmAndClose(markingCodes: List<String>) {
    val resultBundle = Bundle().apply {
      // putStringArrayList needs an ArrayList, so the list is copied into one.
      putStringArrayList(RESULT_KEY_SCAN_MARKING_CODES, ArrayList(markingCodes))
    }
    requireActivity().supportFragmentManager.setFragmentResult(
      REQUEST_KEY_SCAN_MARKING_CODES,
      resultBundle
    )
    close()
  }

  override val layoutResId: Int? = R.layout.J0

  private fun openCameraScanner() {
    val context = requireContext()
    // If the check fails, only an error is shown and no navigation happens.
    if (!isGoogleServicesAvailable(context)) {
      showErrorRes(R.string.v)
      return
    }
    (requireActivity() as? AppActivity)?.navigateTo(
      FragmentScreen {
        ScanMarkingCodesWithCameraFragment.newInstance(
          requireArguments().getInt(KEY_ORDER_ID),
          requireArguments().getInt(KEY_PRODUCT_ORDER_ID),
          requireArguments().getInt(KEY_PRODUCT_ID),
          requireArguments().getFloat(KEY_NEW_COUNT),
        )
      }
    )
  }

  private fun sendCancelResult() {
    requireActivity().supportFragmentManager.setFragmentResult(
      REQUEST_KEY_CANCEL_SCAN_MARKING_CODES,
      Bundle()
    )
    // Unlike the close icon, this path first tells the listener that scanning was cancelled.
    presenter.closeView()
  }

  private fun onCameraButtonClick(view: View) {
    openCameraScanner()
  }

  private fun onCancelClick(view: View) {
    // Closes through the presenter without posting any result.
    presenter.closeView()
  }

  private fun onCancelResultClick(view: View) {
    sendCancelResult()
  }

  // The camera screen returns either a list of marking codes or a single scanned code
  private fun onScanResultReceived(key: String, result: Bundle) {
    val markingCodes =
      result.getStringArrayList("result_key_scan_marking_codes_with_camera")?.toList()
    if (markingCodes != null) {
      setConfirmAndClose(markingCodes)
    } else {
      val barcode = result.getString("result_key_scan_marking_codes_with_camera")
      if (barcode != null) {
        presenter.onBarcodeScanned(barcode)
      }
    }
  }

  companion object {

    private const val KEY_ORDER_ID = "order_id"
    private const val KEY_PRODUCT_ORDER_ID = "product_order_id"
    private const val KEY_PRODUCT_ID = "product_id"
    private const val KEY_NEW_COUNT = "new_count"

    /**
     * Public keys that the opener listens to on the activity's fragment manager.
     */
    const val REQUEST_KEY_SCAN_MARKING_CODES = "request_key_scan_marking_codes"
    const val RESULT_KEY_SCAN_MARKING_CODES = "result_key_scan_marking_codes"
    const val REQUEST_KEY_CANCEL_SCAN_MARKING_CODES = "request_key_cancel_scan_marking_codes"

    fun newInstance(orderId: Int, productOrderId: Int, productId: Int, newCount: Float) =
      ScanningMarkingCodesDialog().apply {
        arguments = Bundle().apply {
          putInt(KEY_ORDER_ID, orderId)
          putInt(KEY_PRODUCT_ORDER_ID, productOrderId)
          putInt(KEY_PRODUCT_ID, productId)
          putFloat(KEY_NEW_COUNT, newCount)
        }
      }
  }

}
