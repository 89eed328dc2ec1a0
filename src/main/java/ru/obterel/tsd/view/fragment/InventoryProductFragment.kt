/*
 * Shows one product counted in a storage and lets the user enter the counted amount. newInstance
 * puts the storage and product ids into the arguments, and createPresenter reads them back to set
 * up the presenter. The presenter sends InventoryProduct data through showProduct, which is bound
 * on the UI thread. Each edit of the amount goes back to the presenter through the text watcher,
 * and losing focus marks the end of editing. The watcher is removed while the code writes the text
 * itself, so those writes are not sent back as user edits.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInventoryProductBinding
import ru.obterel.tsd.device.AtolSmartLite
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InventoryProductPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.InventoryProductView
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InventoryProductFragment() : BaseFragment(), InventoryProductView {

    companion object {
        fun newInstance(item: InventoryProduct): Fragment {
            val args = Bundle()
            // These keys must match the ones read in createPresenter; a missing key there reads as
            // -1.
            args.putInt("ru.obterel.tsd.extra.STORAGE_ID", item.storageId)
            args.putInt("ru.obterel.tsd.extra.PRODUCT_ID", item.productId)
            val fragment = InventoryProductFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by viewBinding(FragmentInventoryProductBinding::bind)

    override lateinit var router: FlowRouter

    @InjectPresenter
    @Inject
    lateinit var presenter: InventoryProductPresenter

    override val layoutId = R.layout.fragment_inventory_product

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponentOf<FlowComponent>().injectInventoryProductFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.productAmountEdit.requestFocusFromTouch()
        // Focus is always requested, but the soft keyboard is only opened when the device is not
        // an AtolSmartLite.
        if (device !is AtolSmartLite)
            KeyboardUtils.showKeyboard(binding.productAmountEdit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Losing focus tells the presenter the amount edit is finished.
        binding.productAmountEdit.onFocusChangeListener = View.OnFocusChangeListener(this::onFocusChanged)
    }

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The raw text is passed on as it is; any parsing happens in the presenter.
            presenter.onAmountChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }

    private fun onFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) presenter.onAmountEditFinished()
    }

    override fun showProduct(item: InventoryProduct) {
        requireActivity().runOnUiThread {
            bindProduct(item)
        }
    }

    private fun bindProduct(item: InventoryProduct) {
        binding.productName.text = item.productName
        binding.productMarker.visibility = if (item.isMarked) View.VISIBLE else View.GONE
        binding.productBarcode.text = item.barcode
        binding.productArticle.text = item.article
        // A null stock amount clears the field's text.
        binding.productStockAmount.text = item.stockAmount?.toString()

        binding.productAmountEdit.apply {
            // The watcher is detached so that setting the text does not report a change
            removeTextChangedListener(watcher)
            val currentText = text?.toString()
            // If the presenter echoes the text already typed, e.g. "12" while the field shows
            // "12", nothing is rewritten, so the user's cursor stays where it was.
            if (!currentText.equals(item.amount)) {
                setText(item.amount)
                setSelection(item.amount.length)
                // For an unmarked piece-unit product whose amount ends in '1', that last digit is
                // selected, so the next key replaces it: "1" becomes "5" after typing 5.
                if (!item.isMarked
                    && item.unit == Product.Unit.PT
                    && item.amount.last() == '1'
                ) {
                    selectAmountText()
                }
            }
            addTextChangedListener(watcher)
        }
    }

    // Selects the last character of the entered amount
    private fun selectAmountText() {
        val value = binding.productAmountEdit.text?.toString()
        // An empty or null text has no last character to select, so nothing happens.
        if (!value.isNullOrEmpty()) {
            binding.productAmountEdit.setSelection(value.length - 1, value.length)
        }
    }

    @ProvidePresenter
    fun createPresenter(): InventoryProductPresenter {
        // Moxy calls this to get the presenter, which is first set up with the ids from the
        // arguments; -1 stands in for any that are absent.
        presenter.init(
            requireArguments().getInt("ru.obterel.tsd.extra.STORAGE_ID", -1),
            requireArguments().getInt("ru.obterel.tsd.extra.PRODUCT_ID", -1)
        )
        return presenter
    }

}
