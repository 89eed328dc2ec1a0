/*
 * Lets the user find supply requests by contractor INN, typed or scanned, and open a waybill from
 * a chosen request. onViewCreated wires the toolbar, buttons, list and today's date to the
 * presenter. The presenter answers through the SelectWaybillView callbacks, which fill the list,
 * toggle the loading and error views and route to other screens. Barcode subscription starts in
 * onResume and stops in onPause, so scanning happens only while the screen is in the foreground.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillSelectBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.SelectWaybillPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.util.decoration.SpacesItemDecoration
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.SelectWaybillView
import ru.obterel.tsd.view.adapter.SupplyRequestItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class WaybillSelectFragment : BaseFragment(), SelectWaybillView {

    override val layoutId: Int = R.layout.fragment_waybill_select
    override lateinit var router: FlowRouter
    @Inject
    @InjectPresenter
    lateinit var presenter: SelectWaybillPresenter

    private val binding by viewBinding(FragmentWaybillSelectBinding::bind)

    /**
     * The adapter starts empty and is filled by updateRequests. Its click lambda reaches the
     * presenter only on a tap, after injection has set the field.
     */
    private var adapter = SupplyRequestItemsAdapter(emptyList()) { request: SupplyRequest ->
        presenter.loadWaybill(request.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectWaybillSelectFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with subscribeToBarcodes in onResume.
        presenter.stopBarcodeScanning()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.waybill_select_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { router.exit() }

        binding.searchButton.setOnClickListener {
            navigateToSearch()
        }

        binding.findButton.setOnClickListener {
            // Find and find-all differ only in the last flag, and both pass null as the second
            // argument.
            presenter.searchSupplyRequests(binding.innEdit.text.toString(), null, false)
        }

        binding.findAllButton.setOnClickListener {
            presenter.searchSupplyRequests(binding.innEdit.text.toString(), null, true)
        }

        // Retry calls showConnectionError, which in turn calls presenter.onDetach.
        binding.connectionError.retryButton.setOnClickListener {
            showConnectionError()
        }

        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.isNestedScrollingEnabled = false
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            SpacesItemDecoration(
                requireContext(),
                SpacesItemDecoration.Space(8, 3, 8)
            )
        )

        // The date label is formatted once and that same display text is handed to the presenter
        // below, so the presenter receives the formatted form.
        binding.dateText.text = DateUtils.formatDate(Date())
        binding.dayOfWeekText.text =
            DateUtils.formatDayOfWeek(Date()).replaceFirstChar { c -> c.titlecase() }
        presenter.setDate(binding.dateText.text.toString())

        binding.innEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits made while the field has focus clear the last barcode.
                // showSupplyRequests clears focus before filling the INN, so its own setText keeps
                // the barcode.
                if (binding.innEdit.hasFocus()) {
                    presenter.clearLastBarcode()
                }
                // Find needs at least four characters and not all blank: "123" disables it and
                // "1234" enables it. Find-all needs any character at all.
                binding.findButton.isEnabled = !(s.isNullOrBlank() || s.length < 4)
                binding.findAllButton.isEnabled = !(s.isNullOrEmpty())
            }
        })

        // Before any edit, both buttons follow a looser rule than the watcher. A restored "12"
        // enables find until the next keystroke.
        binding.findButton.isEnabled = !(binding.innEdit.text.isNullOrEmpty())
        binding.findAllButton.isEnabled = !(binding.innEdit.text.isNullOrEmpty())
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.isVisible = visible
    }

    private fun navigateToSearch() {
        // The total screen is opened with an empty waybill id.
        router.navigateTo(Screens.waybillTotalScreen(""))
    }

    override fun navigateToWaybillTotal(waybillId: String) {
        router.resetToWaybill(waybillId)
    }

    override fun navigateToWaybillGroupCode() {
        router.resetToList()
    }

    override fun navigateToWaybill() {
        router.resetToSearch()
    }

    override fun showConnectionError() {
        presenter.onDetach()
    }

    override fun setLoading(visible: Boolean) {
        binding.loading.root.isVisible = visible
    }

    @ProvidePresenter
    fun providePresenter(): SelectWaybillPresenter {
        return presenter
    }

    override fun showSupplyRequests(
        contractorTitle: String,
        contractorInn: String,
        requests: List<SupplyRequest>
    ) {
        // An empty INN leaves the field, focus and keyboard untouched.
        if (contractorInn.isNotEmpty()) {
            if (binding.innEdit.hasFocus()) {
                binding.innEdit.clearFocus()
            }
            binding.innEdit.setText(contractorInn)
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        // The adapter update is posted to the UI thread, while the visibility lines below run
        // immediately from the current list.
        requireActivity().runOnUiThread {
            updateRequests(this, requests)
        }
        binding.recycler.isVisible = requests.isNotEmpty()
        binding.emptyMessage.isVisible = requests.isEmpty()
    }

    override fun showFindAllButton(visible: Boolean) {
        binding.findAllButton.isVisible = visible
    }

    /**
     * The new list replaces the adapter's items as a whole.
     */
    private fun updateRequests(fragment: WaybillSelectFragment, requests: List<SupplyRequest>) {
        fragment.adapter.updateItems(requests)
    }
}
