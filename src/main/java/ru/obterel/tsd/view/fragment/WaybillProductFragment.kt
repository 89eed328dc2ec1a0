/*
 * Shows one waybill product's details and an editable formula field, and passes the user's formula
 * edits to the presenter. newInstance stores the product id in the arguments, and providePresenter
 * reads it back and hands it to the injected presenter, so injection in onCreate runs before
 * super.onCreate. The presenter pushes data back through showProduct. updateProductView refreshes
 * the views and detaches the text watcher while it writes the formula, so only the user's own
 * edits reach onFormulaChanged.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillProductBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WaybillProductPresenter
import ru.obterel.tsd.view.WaybillProductView
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class WaybillProductFragment : BaseFragment(), WaybillProductView {

    companion object {
        fun newInstance(item: WaybillProduct) = WaybillProductFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in providePresenter, or the presenter gets the
                // default id.
                putInt("ru.obterel.tsd.extra.ARG_ID", item.productId)
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_waybill_product
    override lateinit var router: FlowRouter

    @Inject @InjectPresenter
    lateinit var presenter: WaybillProductPresenter

    private val binding by viewBinding(FragmentWaybillProductBinding::bind)

    @ProvidePresenter
    fun providePresenter(): WaybillProductPresenter {
        // The id is -1 when the fragment was created without this argument.
        val id = requireArguments().getInt("ru.obterel.tsd.extra.ARG_ID", -1)
        presenter.setProductId(id)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectWaybillProductFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Focus goes back to the formula field each time the screen resumes, so input lands there
        // directly.
        binding.formulaEdit.requestFocusFromTouch()
    }

    override fun showProduct(product: WaybillProduct) {
        // The view update is posted to the UI thread, so showProduct may be called from any
        // thread.
        requireActivity().runOnUiThread {
            updateProductView(this, product)
        }
    }

    // Selects the last character of the formula so the next input replaces it
    private fun moveCursorToEnd() {
        val text = binding.formulaEdit.text?.toString()
        // Null or empty text leaves the selection alone; for "2+1" (length 3) the range 2..3
        // selects the final "1".
        if (text != null && text.isNotEmpty()) {
            val pos = text.length - 1
            binding.formulaEdit.setSelection(pos, text.length)
        }
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun updateProductView(fragment: WaybillProductFragment, product: WaybillProduct) {
        // The `!!` throws if the waybill product carries no Product.
        fragment.binding.productInfo.firstText.text = product.product!!.title
        fragment.binding.savedMark.visibility = if (product.isSaved) View.VISIBLE else View.GONE
        fragment.binding.productInfo.secondText.text = product.product!!.contractor
        fragment.binding.productInfo.thirdText.text = product.product!!.unitName
        // A null amount clears the text view instead of showing "null".
        fragment.binding.planAmountText.text = product.planAmount?.toString()
        fragment.binding.factAmountText.text = product.factAmount?.toString()

        // The watcher is detached so that setting the text does not notify the presenter
        binding.formulaEdit.removeTextChangedListener(watcher)
        // The formula is compared first, so an unchanged formula keeps the user's cursor and
        // selection.
        val isFormulaEquals = binding.formulaEdit.text?.toString().equals(product.formula)
        if (!isFormulaEquals) {
            fragment.binding.formulaEdit.setText(product.formula)
            fragment.binding.formulaEdit.setSelection(product.formula.length)
            // For unsaved piece-unit products whose formula is "1" or ends in "+1", the trailing 1
            // is selected so the next key press replaces the default count.
            if (!product.isSaved && product.product!!.unit == Product.Unit.PT) {
                if (product.formula.length == 1 && product.formula.last() == '1') {
                    fragment.moveCursorToEnd()
                } else if (product.formula.length > 1) {
                    // Length above 1 keeps the start index non-negative; "5+1" gives "+1" and
                    // triggers the selection.
                    val lastSymbols = product.formula.substring(product.formula.length - 2)
                    if (lastSymbols == "+1") {
                        fragment.moveCursorToEnd()
                    }
                }
            }
        }
        // Re-attaching here pairs with the removal above, so the watcher is never registered
        // twice.
        binding.formulaEdit.addTextChangedListener(watcher)
        // The safe call hides the mark when no Product is attached.
        fragment.binding.markingCodeMark.visibility = if (product.product?.requireMarkingCode == true) View.VISIBLE else View.GONE
    }

    /**
     * Only afterTextChanged acts, sending the whole current text on every edit.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            presenter.onFormulaChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }
}
