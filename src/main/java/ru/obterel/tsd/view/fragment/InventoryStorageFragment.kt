/*
 * Shows one storage's inventory products in a swipeable pager, with a toolbar, options menu and
 * save button. Every user action goes to InventoryStoragePresenter, which drives the screen back
 * through the InventoryStorageView callbacks. newInstance writes the storage id, product id and
 * barcode into the arguments Bundle, and initPresenter reads them back and passes them to
 * presenter.init before handing the presenter to Moxy. The storage choice dialog is kept in
 * alertDialog, so a new dialog replaces an open one and onDestroyView dismisses it.
 */
package ru.obterel.tsd.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryStorageBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryStoragePresenter
import ru.obterel.tsd.view.InventoryStorageView
import ru.obterel.tsd.view.adapter.ProductsPagerAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.util.ScreenUtils

class InventoryStorageFragment : BaseFragment(), InventoryStorageView {

    @Inject
    override lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: InventoryStoragePresenter

    private val binding by viewBinding(FragmentInventoryStorageBinding::bind)
    /**
     * Assigned only in showProducts; scrollToProduct reads it, so it must run after at least one
     * showProducts call or the lateinit access throws.
     */
    private lateinit var adapter: ProductsPagerAdapter
    /**
     * Storage choice dialog currently on screen; null once a storage is picked or the view is
     * destroyed.
     */
    private var alertDialog: AlertDialog? = null

    override val layoutId: Int
        get() = R.layout.fragment_inventory_storage

    @ProvidePresenter
    fun initPresenter(): InventoryStoragePresenter {
        // Keys match those written by newInstance; requireArguments throws if the fragment has no
        // arguments, and a missing int reads as 0.
        val storageId = requireArguments().getInt("storage_id")
        val productId = requireArguments().getInt("product_id")
        val barcode = requireArguments().getString("barcode")
        presenter.init(storageId, productId, barcode)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectInventoryStorageFragment(this)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the save button above the system bars, at least 16dp from the bottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
            val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val bottomPadding = maxOf(bottomInset, ScreenUtils.dpToPx(16))
            val params = binding.saveStorageButton.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomPadding
            binding.saveStorageButton.layoutParams = params
            // The insets are returned unchanged, so they still reach the child views.
            windowInsets
        }

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = getString(R.string.inventory_storage_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        binding.saveStorageButton.setOnClickListener { onSaveClick(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_inventory_storage, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.inventory_storage_menu_item) {
            presenter.onMenuItemClick()
        }
        // The presenter call does not consume the event; the return value still comes from the
        // superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbarLayout.toolbar.title = title
    }

    override fun closeScreen() {
        router.exit()
    }

    override fun showStorageSelection(storageList: List<Storage>, barcode: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.choose_storage))
        builder.setItems(
            ArrayList<String>().run {
                storageList.forEach { storage ->
                    add(storage.name)
                }
                toTypedArray()
            }
        ) { di, choice ->
            onStorageSelected(storageList, barcode, di, choice)
        }

        // Dismisses any dialog still open so that only one storage list shows at a time.
        alertDialog?.dismiss()
        alertDialog = builder.create()
        alertDialog?.show()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }

    private fun onStorageSelected(storageList: List<Storage>, barcode: String, di: DialogInterface, choice: Int) {
        presenter.selectStorage(
            selectedStorage = storageList[choice],
            barcode = barcode
        )
        // Clearing alertDialog after dismissing leaves nothing for onDestroyView or the next
        // showStorageSelection to dismiss.
        di.dismiss()
        alertDialog = null
    }

    private fun onSaveClick(view: View) {
        presenter.onSaveClick()
    }

    private fun onNavigationClick(view: View) {
        // Drops focus from whichever view holds it in the activity before leaving the screen.
        requireActivity().currentFocus?.clearFocus()
        router.exit()
    }

    override fun showProducts(products: List<InventoryProduct>) {
        // Builds a new adapter for each product list on childFragmentManager, so the pages are
        // held by this fragment's own fragment manager.
        adapter = ProductsPagerAdapter(childFragmentManager, products)
        binding.productsPager.adapter = adapter
    }

    override fun scrollToProduct(productPosition: Int) {
        // The argument is turned into a page index by adapter.findPositionByProductId; passing
        // false jumps without a scroll animation.
        binding.productsPager.setCurrentItem(adapter.findPositionByProductId(productPosition), false)
    }

    companion object {
        /**
         * Stores the three values under the keys initPresenter reads; barcode may be null.
         */
        fun newInstance(
            storageId: Int,
            productId: Int,
            barcode: String?
        ): InventoryStorageFragment = InventoryStorageFragment().apply {
            arguments = Bundle().apply {
                putInt("storage_id", storageId)
                putInt("product_id", productId)
                putString("barcode", barcode)
            }
        }
    }
}
