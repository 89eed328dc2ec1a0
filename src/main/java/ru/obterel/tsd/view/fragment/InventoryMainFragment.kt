/*
 * Shows the inventory start screen: a list of storages, a product search field with autocomplete
 * suggestions, and a confirm button, and it passes every user action to the presenter. The
 * presenter answers through the view methods. showStorages and showSuggestions switch to the UI
 * thread before touching the adapters, so they can be called from any thread. Tapping a storage or
 * picking one in the dialog goes to onStorageSelected, and openProduct then moves to the storage
 * screen through the router. The presenter is injected in onCreate before the base class runs, and
 * Moxy then takes that same instance through getPresenterForBinder.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryMainBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryMainPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.InventoryMainView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.InventoryStorageAdapter
import ru.obterel.tsd.view.adapter.InventorySuggestionsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InventoryMainFragment() : BaseFragment(), InventoryMainView {

    private val binding by viewBinding(FragmentInventoryMainBinding::bind)
    /**
     * The same instance is filled by the DI component and handed to Moxy by getPresenterForBinder.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: InventoryMainPresenter

    private lateinit var suggestAdapter: InventorySuggestionsAdapter

    override lateinit var router: FlowRouter

    /**
     * Created on the first list and kept afterwards, so later lists only replace its items.
     */
    private var storageAdapter: InventoryStorageAdapter? = null

    /**
     * Holds the picker currently shown, so a new picker replaces it and the view's teardown can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null

    override val layoutId = R.layout.fragment_inventory_main

    override fun openProduct(
        storageId: Int,
        productId: Int?,
        barcode: String?
    ) {
        // A missing product is passed on as -1; for example (storageId 3, null, "46…") opens
        // storage 3 with product -1.
        router.navigateTo(Screens.inventoryStorageScreen(storageId, productId ?: -1, barcode))
    }

    override fun showStorages(list: List<Storage>) {
        requireActivity().runOnUiThread {
            updateStorageList(list)
        }
    }

    private fun updateStorageList(list: List<Storage>) {
        if (storageAdapter == null) {
            // A storage tapped in the list is sent with null origin storage and null barcode,
            // unlike the picker.
            storageAdapter = InventoryStorageAdapter(list) { storage, view ->   presenter.onStorageSelected(storage.id, null, null)}
            binding.inventoryStorageList.adapter = storageAdapter
        } else {
            // The field outlives the view, so a newly created RecyclerView starts without an
            // adapter and must get the kept one again.
            if (binding.inventoryStorageList.adapter == null) {
                binding.inventoryStorageList.adapter = storageAdapter
            }
            storageAdapter!!.updateItems(list)
        }
    }

    override fun showStoragePicker(list: List<Storage>, storageId: Int, barcode: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.select_storage))
        // Entries keep the list order, so the tapped index i maps straight to list[i], sent with
        // the storageId and barcode the picker was opened for.
        builder.setItems(list.map { it.name }.toTypedArray()) { di, i ->
            presenter.onStorageSelected(list[i].id, storageId, barcode)
            di.dismiss()
        }
        // Closes any earlier picker, so at most one is on screen.
        dialog?.dismiss()
        dialog = builder.create()
        dialog?.show()
    }

    override fun showSuggestions(strings: List<String>) {
        requireActivity().runOnUiThread {
            applySuggestions(strings)
        }
    }

    override fun goBack() {
        router.exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because Moxy may ask getPresenterForBinder for the
        // lateinit presenter there.
        getComponentOf<FlowComponent>().injectInventoryMainFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onDestroyView() {
        // Closes the picker with the view, so it does not stay open over a screen that no longer
        // exists.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbarLayout) {
            toolbar.title = getString(R.string.inventory_title)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener(this@InventoryMainFragment::onNavigationClick)
        }

        suggestAdapter = InventorySuggestionsAdapter(requireActivity(), ArrayList())
        with(binding) {
            inventoryStorageList.apply {
                layoutManager = LinearLayoutManager(activity)
                isNestedScrollingEnabled = false
            }
            inventoryConfirm.setOnClickListener(this@InventoryMainFragment::onConfirmClick)
            inventoryFind.apply {
                // A threshold of 1 lets the dropdown open on suggestions that are already loaded,
                // even though searching only starts at three characters.
                threshold = 1
                setAdapter(suggestAdapter)
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Search starts from the third typed character
                        if ((p0?.length ?: 0) > 2) presenter.searchProducts(p0.toString())
                    }
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) { }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                })
            }
        }

        disposables.add(
            suggestAdapter.clicks().subscribe {
                presenter.onProductSelected(it)
                binding.inventoryFind.setText("")
                KeyboardUtils.hideKeyboard(activity)
            }
        )
    }

    private fun onNavigationClick(v: View) {
        router.exit()
    }

    private fun onConfirmClick(v: View) {
        presenter.onConfirmClick()
    }

    private fun applySuggestions(list: List<String>) {
        suggestAdapter.setItems(list)
        // An empty result still clears the adapter but does not open the dropdown.
        if (list.isNotEmpty()) binding.inventoryFind.showDropDown()
    }

    @ProvidePresenter
    fun getPresenterForBinder(): InventoryMainPresenter {
        return presenter
    }
}
