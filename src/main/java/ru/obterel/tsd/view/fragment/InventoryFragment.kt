/*
 * Lists inventories and inventory types and lets the user start an inventory either directly or
 * after a confirmation dialog. List taps, type choices and start requests go to
 * InventoryPresenter, and the back arrow goes to the router. The presenter pushes data in through
 * InventoryView: showInventoryTypes fills the type spinner, showInventories fills the list, and
 * showConfirmDialog, setErrorVisible and openInventoryDetails drive the dialog, the error layout
 * and navigation. Dependencies are injected in onCreate before the base onCreate, and the
 * inventories RecyclerView gets its adapter only on the first showInventories call.
 */
package ru.obterel.tsd.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryPresenter
import ru.obterel.tsd.view.InventoryView
import ru.obterel.tsd.view.adapter.InventoriesAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InventoryFragment : BaseFragment(), InventoryView {

    @InjectPresenter
    @Inject
    lateinit var presenter: InventoryPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentInventoryBinding::bind)

    /**
     * The adapter is created lazily in updateInventories and kept across view recreation; it stays
     * null until the first list arrives.
     */
    private var adapter: InventoriesAdapter? = null

    /**
     * Supplies the injected presenter to the presenter binder.
     */
    fun presenterInstance(): InventoryPresenter {
        return presenter
    }

    /**
     * The start button starts the inventory with false, while the dialog's positive button calls
     * the same presenter method with true.
     */
    private fun onFilterOffClicked(view: View) {
        presenter.startInventory(false)
    }

    private fun onRetryClicked(view: View) {
        onRefresh()
    }

    private fun onNavigationClicked(view: View) {
        router.exit()
    }

    private fun onConfirmPositive(
        dialog: DialogInterface,
        which: Int
    ) {
        presenter.startInventory(true)
        dialog.dismiss()
    }

    private fun onConfirmNegative(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }

    /**
     * The first call builds the adapter around the given list and attaches it. Later calls
     * reattach the existing adapter when the current RecyclerView has none, as happens after the
     * view is recreated while this field survives, and then replace the adapter's items.
     */
    private fun updateInventories(inventories: List<Inventory>) {
        if (adapter == null) {
            adapter =
                InventoriesAdapter(inventories) { inventory, _ ->
                    presenter.openInventory(
                        inventory.id
                    )
                }
            binding.inventories.adapter = adapter
        } else {
            if (binding.inventories.adapter == null) {
                binding.inventories.adapter = adapter
            }
            adapter?.setItems(inventories)
        }
    }

    override fun showInventoryTypes(list: List<InventoryType>) {
        // Spinner rows are the types' toString values in list order, so a selected position
        // indexes straight back into list.
        val items = list.map { it.toString() }.toTypedArray()
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items)
        binding.inventoryTypes.adapter = adapter
        binding.inventoryTypes.setSelection(0)
        binding.inventoryTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                presenter.selectType(list[position])
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it: confirm starts the inventory
     * with true, and cancel just dismisses.
     */
    override fun showConfirmDialog() {
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.inventory_confirm_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.confirm)) { dialog: DialogInterface, which: Int ->
                onConfirmPositive(dialog, which)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int ->
                onConfirmNegative(dialog, which)
            }
            .create()
            .show()
    }

    override val layoutId: Int? = R.layout.fragment_inventory

    override fun setErrorVisible(isVisible: Boolean) {
        binding.errorLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectInventoryFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startButton.setOnClickListener { onFilterOffClicked(it) }
        binding.errorLayout.retryButton.setOnClickListener { onRetryClicked(it) }
        binding.toolbarLayout.toolbar.title = getString(R.string.inventory_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
        binding.inventories.layoutManager = LinearLayoutManager(activity)
        binding.inventories.isNestedScrollingEnabled = false
    }

    override fun showInventories(list: List<Inventory>) {
        // The update is posted to the UI thread because it touches views. runOnUiThread runs the
        // block at once when it is already on that thread.
        requireActivity().runOnUiThread {
            updateInventories(list)
        }
    }

    override fun openInventoryDetails() {
        router.resetToHome()
    }
}
