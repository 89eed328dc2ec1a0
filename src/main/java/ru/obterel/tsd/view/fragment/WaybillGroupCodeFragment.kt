/*
 * Lists a waybill's group codes in a RecyclerView and implements WaybillGroupCodeView for
 * WaybillGroupCodePresenter. It follows WaybillFragment's shape: dependencies are injected before
 * super.onCreate, barcodes are subscribed only while the fragment is resumed, and scan prompts use
 * the same fallback from hardware scanner to Google services to an error message. The menu action
 * calls getIndividualCodesByGroupCode. An empty state replaces this screen with the waybill
 * screen, and setInternal leaves for a waybill selection screen.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.data.DateUtils
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillGroupCodeBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.GroupCodeModel
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WaybillGroupCodeView
import ru.obterel.tsd.view.adapter.GroupCodeAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.fragmentViewBinding
import ru.obterel.tsd.view.dialog.PleaseScanBarcodeDialog
import javax.inject.Inject
import java.util.Date

class WaybillGroupCodeFragment : BaseFragment(), WaybillGroupCodeView {

    private val binding: FragmentWaybillGroupCodeBinding by fragmentViewBinding(FragmentWaybillGroupCodeBinding::bind)
    @Inject @InjectPresenter lateinit var presenter: WaybillGroupCodePresenter
    /**
     * The scan prompt currently shown, if any; it is kept so that clearInput can dismiss it.
     */
    private var scanDialog: DialogFragment? = null
    @Inject override lateinit var router: FlowRouter
    /**
     * The lambda passed to GroupCodeAdapter is empty, so nothing in this fragment reacts to it.
     */
    private val adapter = GroupCodeAdapter {
        // no code
    }

    /**
     * Returns the injected presenter so Moxy uses the DI instance instead of building its own.
     */
    @ProvidePresenter
    fun providePresenter(): WaybillGroupCodePresenter = presenter

    private fun onNavigationClick(view: View) {
        router.exit()
    }

    /**
     * This View-typed overload serves the retry button and forwards to onRefreshClick(), which
     * clears the presenter's state.
     */
    private fun onRefreshClick(view: View) {
        onRefreshClick()
    }

    override val layoutId: Int = R.layout.fragment_waybill_group_code

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so presenter and router are set before the base
        // class's creation logic runs.
        val component: FlowComponent = BaseFragment.getComponentOf(this) as FlowComponent
        component.injectWaybillGroupCodeFragment(this)
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_waybill, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The same menu resource as WaybillFragment is inflated, but here its action item calls
        // getIndividualCodesByGroupCode.
        if (item.itemId == R.id.menu_action) {
           presenter.getIndividualCodesByGroupCode()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = getString(R.string.waybill_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding.errorLayout.retryButton.setOnClickListener(this::onRefreshClick)
        val listView: RecyclerView = binding.recyclerView
        listView.setAdapter(adapter)
        // The list is vertical and not reversed, so the first group code is drawn at the top.
        listView.setLayoutManager(LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with subscribeToBarcodes in onResume, so scans only reach the presenter while this
        // screen is in front.
        presenter.unsubscribeFromBarcodes()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun setLoadingVisible(visible: Boolean) {
        // Shows or hides the error layout with its retry button; setLoading controls the progress
        // overlay.
        binding.errorLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showGroupCodeList(groupCodes: List<GroupCodeModel>) {
        adapter.setItems(groupCodes)
    }

    override fun showEmptyState() {
        // replaceScreen swaps this screen for the waybill screen, so back does not return to the
        // empty list.
        router.replaceScreen(Screens.waybillScreen())
    }

    override fun setLoading(visible: Boolean) {
        binding.progressLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setWaybillInfo(waybillDate: Date, contractor: String) {
        val title = getString(R.string.waybill_date_title, DateUtils.formatDate(waybillDate))
        binding.toolbarLayout.toolbar.title = title
        binding.toolbarLayout.toolbar.subtitle = contractor
    }

    override fun setInternal(internal: Boolean) {
        // Pops to and including the waybill screen before opening the matching selection screen,
        // as closeWaybill does in WaybillFragment.
        router.backToInclusive(Screens.waybillScreen())
        if (internal) {
            router.navigateTo(Screens.internalWaybillSelectScreen())
        } else router.navigateTo(Screens.waybillSelectScreen())
    }

    override fun onRefreshClick() {
        presenter.clearState()
    }

    override fun showScanBarcode(isWaybill: Boolean) {
        val message = getString(if (isWaybill) R.string.scan_waybill_barcode else R.string.scan_product_barcode)
        if (device.hasHardwareScanner()) {
            scanDialog = PleaseScanBarcodeDialog.newInstance(message)
                .also { it.show(childFragmentManager, "") }
        } else if (isGoogleServicesAvailable(requireActivity())) {
            router.navigateTo(Screens.barcodeScannerScreen(message))
        } else showErrorRes(R.string.scanner_unavailable)
    }

    override fun clearInput() {
        // Only dismisses the scan prompt; the group code list is left as it is.
        scanDialog?.dismiss()
    }

    override fun showUnknownError() = showGenericError()

    override fun showMessage(res: Int) = showErrorRes(res)

    /**
     * The overload with an argument formats it into the message resource before showing it.
     */
    override fun showMessage(res: Int, arg: String) = showFormattedError(res, arg)

    override fun showError(e: Throwable) = showThrowable(e)

}
