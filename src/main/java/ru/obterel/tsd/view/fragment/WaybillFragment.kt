/*
 * Shows one waybill as a toolbar and a ViewPager2 of its products, and acts as the WaybillView
 * that WaybillPresenter drives. Taps on back, the waybill number, search, retry, the menu and
 * dialog buttons go to the presenter or the router. The presenter answers through the view
 * methods, which fill the pager, set the toolbar, open dialogs or navigate. Barcodes are
 * subscribed only between onResume and onPause. Adding a product takes two confirmations:
 * showProductPhotos passes the product and barcode to loadWaybillProduct, and showAddProductDialog
 * asks again before addProduct.
 */
package ru.obterel.tsd.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WaybillPresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WaybillView
import ru.obterel.tsd.view.adapter.WaybillProductsPagerAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.fragmentViewBinding
import ru.obterel.tsd.view.dialog.ConfirmProductDialog
import ru.obterel.tsd.view.dialog.DialogForResultCallback
import ru.obterel.tsd.view.dialog.PleaseScanBarcodeDialog
import ru.obterel.tsd.view.dialog.SearchFragment
import java.util.Date
import javax.inject.Inject

class WaybillFragment : BaseFragment(), WaybillView {

    private val binding: FragmentWaybillBinding by fragmentViewBinding(FragmentWaybillBinding::bind)
    /**
     * The presenter is both field-injected and marked for Moxy, and providePresenter hands Moxy
     * that injected instance, so the presenter comes from the DI graph instead of being built by
     * Moxy.
     */
    @Inject @InjectPresenter lateinit var presenter: WaybillPresenter

    @Inject override lateinit var router: FlowRouter
    private lateinit var adapter: WaybillProductsPagerAdapter
    /**
     * The add-product dialog on screen, if any; it is kept so that a new one can replace it and
     * onDestroyView can close it.
     */
    private var dialog: AlertDialog? = null
    private var scanDialog: DialogFragment? = null

    @ProvidePresenter
    fun providePresenter(): WaybillPresenter = presenter

    private fun onNavigationClick(view: View) {
        router.exit()
    }

    private fun onActionClick(view: View) {
        presenter.showWaybillNumber()
    }

    private fun onSearchButtonClick(view: View) {
        showSearch()
    }

    private fun onCompleteClick(view: View) {
        onRefreshClick()
    }

    private fun showSearch() {
        val fragment: DialogFragment = SearchFragment()
        // 876 is the request code; onActivityResult only reacts to results carrying this same
        // value, so both places must change together.
        fragment.setTargetFragment(this, 876)
        fragment.show(parentFragmentManager, "search")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 876
            && resultCode == Activity.RESULT_OK
            && intent != null) {
            // A result without this extra yields -1, which is passed to loadProductById unchanged.
            val id: Int = intent.getIntExtra(".extra.NAVIGATION.ORDER_ID", -1)
            presenter.loadProductById(id)
        }
    }

    private fun onProductConfirmed(product: Product, di: DialogInterface, i: Int) {
        presenter.addProduct(product)
        di.dismiss()
    }

    private fun onCancelClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    override val layoutId: Int = R.layout.fragment_waybill

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and router are already set when the
        // base class's creation logic runs.
        val component: FlowComponent = BaseFragment.getComponentOf(this) as FlowComponent
        component.injectWaybillFragment(this)
        // Without this call onCreateOptionsMenu is never invoked and menu_waybill does not appear.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_waybill, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu action cancels the waybill, but the return value is still super's, so the
        // selection is not reported as consumed here.
        if (item.itemId == R.id.menu_action) presenter.cancelWaybill()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Dismiss the scan prompt and the add-product dialog together with the view, then drop
        // the references so a later dismiss has nothing to act on.
        scanDialog?.dismiss()
        scanDialog = null
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = getString(R.string.waybill_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding.waybillNumberButton.setOnClickListener(this::onActionClick)
        binding.searchButton.setOnClickListener(this::onSearchButtonClick)
        binding.errorLayout.retryButton.setOnClickListener(this::onCompleteClick)
        // The adapter starts with no products; showProducts fills it once the presenter has data.
        adapter = WaybillProductsPagerAdapter(
            childFragmentManager,
            lifecycle,
            emptyList())
        // Keeps one page on each side of the current one created, so a neighbouring product is
        // ready when the user swipes.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun onPause() {
        super.onPause()
        // Stops barcode delivery while paused; onResume subscribes again, so scans only reach the
        // presenter while this screen is in front.
        presenter.disposeBarcodeSubscription()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeBarcodes()
    }

    override fun showProductPhotos(product: Product, barcode: String) {
        val dialog = ConfirmProductDialog.Builder()
            .setCallback(object : DialogForResultCallback {
                override fun onResult(buttonType: Int) {
                    // Only button type 1 continues to loadWaybillProduct; any other button closes
                    // the dialog with no further action.
                    if (buttonType == 1) {
                        presenter.loadWaybillProduct(product, barcode)
                    }
                }
            })
            .setImageUrls(product.photos)
            .build()
        dialog.show(childFragmentManager, "ConfirmProductDialog")
    }

    override fun setLoadingVisible(visible: Boolean) {
        // Toggles the error layout that holds the retry button, not the progress overlay, which
        // setLoading controls.
        binding.errorLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showAddProductDialog(product: Product) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(getString(R.string.product_dialog_title))
        dialogBuilder.setMessage(getString(R.string.product_dialog_message, product.title))
        dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, i ->
            onProductConfirmed(product, dialog, i)
        }
        dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, i ->
            onCancelClick(dialog, i)
        }
        // The previous dialog is dismissed before the reference is replaced, so only one dialog is
        // ever shown and none is left on screen without a reference.
        dialog?.dismiss()
        dialog = dialogBuilder.create()
        dialog?.show()
    }

    override fun setLoading(visible: Boolean) {
        binding.progressLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showWaybillInfo(waybillDate: Date, contractor: String) {
        val title = getString(R.string.waybill_date_title, DateUtils.formatDate(waybillDate))
        binding.toolbarLayout.toolbar.title = title
        binding.toolbarLayout.toolbar.subtitle = contractor
    }

    override fun closeWaybill(internal: Boolean) {
        // Pops the back stack down to and including the waybill screen, then opens the internal or
        // the regular selection screen, so back does not return to the closed waybill.
        router.backToInclusive(Screens.waybillScreen())
        if (internal) {
            router.navigateTo(Screens.internalWaybillSelectScreen())
        } else router.navigateTo(Screens.waybillSelectScreen())
    }

    override fun showProducts(products: List<WaybillProduct>) {
        adapter.updateProducts(products)
    }

    override fun showWaybillNumber(waybillId: String) {
        router.navigateTo(Screens.waybillTotalScreen(waybillId))
    }

    override fun selectProduct(index: Int) {
        // The presenter's index is converted through adapter.getRealPosition, and the pager jumps
        // to it without a scroll animation.
        val realIndex = adapter.getRealPosition(index)
        binding.viewPager.setCurrentItem(realIndex, false)
    }

    override fun onRefreshClick() {
        // The retry button reaches this method through onCompleteClick, and it calls
        // presenter.onPause.
        presenter.onPause()
    }

    override fun requestPairedBarcode(isWaybill: Boolean) {
        val message = getString(if (isWaybill) R.string.scan_waybill_barcode else R.string.scan_product_barcode)
        // There are three fallbacks in order: a hardware scanner gets a prompt dialog that waits
        // for the scan; without one, the scanner screen opens if Google services are available;
        // otherwise an error message is shown.
        if (device.hasHardwareScanner()) {
            // Kept so onBarcodeScanned and onDestroyView can close the prompt later.
            scanDialog = PleaseScanBarcodeDialog.newInstance(message)
                .also { it.show(childFragmentManager, "") }
        } else if (isGoogleServicesAvailable(requireActivity())) {
            router.navigateTo(Screens.barcodeScannerScreen(message))
        } else showErrorRes(R.string.scanner_unavailable)
    }

    override fun onBarcodeScanned() {
        // Only closes the prompt; the reference stays in scanDialog until onDestroyView clears it.
        scanDialog?.dismiss()
    }

    override fun showUnknownError() = showGenericError()

    override fun showMessage(res: Int) = showErrorRes(res)

    override fun showErrorMessage(message: String) = showError(message)

    override fun showError(e: Throwable) = showThrowable(e)

    companion object
}
