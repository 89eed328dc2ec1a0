/*
 * A bottom sheet for choosing a partner. Each edit of the search field sends the whole text to the
 * presenter's filterPartners. The presenter pushes the matching partners back through setPartners,
 * and tapping a row calls selectPartner. When the presenter reports success, the partner is posted
 * to the parent fragment manager as a fragment result and the sheet closes.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.config.Partner
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogSelectCompanyBinding
import ru.obterel.tsd.presenter.SelectCompanyPresenter
import ru.obterel.tsd.view.SelectCompanyView
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.SearchCompanyAdapter
import ru.obterel.tsd.view.base.BaseBottomSheet
import ru.obterel.tsd.view.base.fragmentViewBindingDelegate

class SelectCompanyDialog : BaseBottomSheet(), SelectCompanyView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SelectCompanyPresenter

    private val binding: DialogSelectCompanyBinding by fragmentViewBindingDelegate(DialogSelectCompanyBinding::bind)

    /**
     * The adapter is built lazily on first use in setupSearchInput. Its click lambda reads
     * presenter only when a row is tapped, after injection has run.
     */
    private val adapter by lazy {
        SearchCompanyAdapter { partner ->
            presenter.selectPartner(partner)
        }
    }

    override val layoutResId: Int?
        get() = R.layout.dialog_select_company

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as AppActivity).getComponent().injectSelectCompanyDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchInput()
    }

    private fun setupSearchInput(): TextWatcher {
        with(binding) {
            itemsList.adapter = adapter
            itemsList.layoutManager = LinearLayoutManager(requireContext())
            val watcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // No minimum length applies here, so every change is filtered, including
                    // deleting the text down to an empty string.
                    presenter.filterPartners(editable.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            searchInput.addTextChangedListener(watcher)
            return watcher
        }
    }

    override fun showError(error: String) {

    }

    override fun showFormattedError(resId: Int, args: Any?) {

    }

    override fun setPartners(partners: List<Partner>) {
        // A copy is submitted, so later changes to the presenter's list cannot alter the list the
        // adapter holds.
        adapter.submitList(partners.toList())
    }

    override fun onSelectPartnerSuccess(partner: Partner) {
        // Listeners must be registered on the same parent fragment manager with exactly this
        // request key, and must read the partner under the matching result key.
        parentFragmentManager.setFragmentResult(
            "ru.obterel.tsdREQUEST.SELECT.COMPANY",
            bundleOf("ru.obterel.tsdRESULT.SELECT.COMPANY" to partner)
        )
        dismiss()
    }

    override fun runSyncService() {

    }

    fun providePresenter(): SelectCompanyPresenter = presenter

    companion object {

        /**
         * The dialog takes no arguments; all of its data comes from the presenter.
         */
        fun newInstance(): SelectCompanyDialog = SelectCompanyDialog()
    }
}
