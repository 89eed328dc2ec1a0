/*
 * A write-off screen for a single product. It takes a product id and an amount through its
 * arguments and hands them to the injected presenter when Moxy asks for it. The presenter then
 * calls back to show the product, the list of reasons, warnings and errors. Edits to the amount
 * are sent to the presenter as the user types, and a spinner selection sets the reason. Confirm
 * sends the current amount and leaves the screen. The presenter receives barcodes only while the
 * fragment is resumed.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWriteOffProductBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WriteOffProductPresenter
import ru.obterel.tsd.view.WriteOffDialogView
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class WriteOffProductFragment : BaseFragment(), WriteOffDialogView {

    companion object {

        /**
         * The argument keys written here must match the keys createPresenter reads back. A
         * fragment created any other way has no "amount" argument and fails there.
         */
        fun newInstance(productId: Int, amount: String): WriteOffProductFragment {
            val fragment = WriteOffProductFragment()
            val bundle = Bundle().apply {
                putInt("product_id", productId)
                putString("amount", amount)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int = R.layout.fragment_write_off_product

    @Inject
    override lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: WriteOffProductPresenter

    /**
     * Moxy obtains the presenter through this method, so the presenter is given its product and
     * starting amount before it is first used. The presenter field must already be injected, which
     * is why onCreate injects before calling super.
     */
    @ProvidePresenter
    fun createPresenter(): WriteOffProductPresenter {
        val bundle = requireArguments()
        val productId = bundle.getInt("product_id")
        val amount = bundle.getString("amount")!!
        presenter.selectProduct(productId, amount)
        return presenter
    }

    private val binding: FragmentWriteOffProductBinding by viewBinding(FragmentWriteOffProductBinding::bind)

    /**
     * Each finished edit sends the full text to the presenter. showProduct detaches this watcher
     * while it writes the field itself.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable) {
            presenter.setAmount(text.toString())
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectWriteOffProductFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Barcode scans reach the presenter only between onResume and onPause.
        presenter.unsubscribeBarcodes()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeBarcodes()
        // Focus goes back to the amount field each time the screen returns, ready for typing or
        // scanning.
        binding.amountInput.requestFocusFromTouch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.apply {
            title = getString(R.string.write_off_product_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(::onBackClicked)
        }

        binding.confirmButton.setOnClickListener(::onConfirmClicked)
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun confirm() {
        // The amount is read from the field at the moment of confirming, not from the value the
        // watcher last sent.
        val amount = binding.amountInput.text.toString()
        presenter.addProductToAct(amount)
        close()
    }

    private fun onBackClicked(v: View) {
        router.exit()
    }

    private fun onConfirmClicked(v: View) {
        confirm()
    }

    private fun onCloseClicked(v: View) {
        close()
    }

    override fun showReasons(reasons: List<WriteOffReason>, selectedId: Int) {
        val reasonNames = reasons.map { it.toString() }.toTypedArray()
        // A positive selectedId picks the reason with that id, for example id 5 among ids [3, 5,
        // 7] gives position 1. Otherwise the first editable reason is picked. If no reason
        // matches, the index stays -1.
        val position: Int = if (selectedId > 0) {
            var index = -1

            for ((i, reason) in reasons.withIndex()) {
                if (reason.id == selectedId) {
                    index = i
                    break
                }
            }
            index
        } else {
            var index = -1
            for ((i, reason) in reasons.withIndex()) {
                if (reason.isEditable) {
                    index = i
                    break
                }
            }
            index
        }

        val spinnerAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, reasonNames)
        with(binding.reasonSpinner) {
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner entries come from reasons in the same order, so the position
                    // indexes straight into reasons.
                    presenter.setSelectedReason(reasons[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
            setSelection(position)
        }
    }

    private fun selectLastCharacter() {
        val s = binding.amountInput.text?.toString()
        if (!s.isNullOrEmpty()) {
            // Selects only the final character, for example "2+1" selects range 2..3, which is the
            // trailing "1".
            binding.amountInput.setSelection(s.length - 1, s.length)
        }
    }

    override fun showProduct(product: Product, amount: String) {
        binding.productTitle.text = product.title
        binding.productContractor.text = product.contractor
        binding.productUnit.text = product.unitName
        binding.messageText.text = ""
        // Without detaching the watcher, setText below would send the presenter's own amount back
        // to setAmount.
        binding.amountInput.removeTextChangedListener(textWatcher)
        val editableAmount = binding.amountInput.text
        // The field is rewritten only when its text differs, so the caret is not reset while the
        // user's own typing matches. A null field text never equals amount, so it is always
        // replaced.
        if (!editableAmount?.toString().equals(amount)) {
            binding.amountInput.setText(amount)
            binding.amountInput.setSelection(amount.length)
            // выделяем добавленную в конце единицу, чтобы её было удобно удалить
            if (product.unit == Product.Unit.PT) {
                // For "1" the whole text is selected. For "4+1" the last two characters are "+1",
                // so the trailing 1 is selected. For "11" nothing is selected.
                if (amount.last() == '1' && amount.length == 1) {
                    selectLastCharacter()
                } else {
                    if (amount.length > 1) {
                        val last2 = amount.substring(amount.length - 2)
                        if (last2 == "+1") {
                            selectLastCharacter()
                        }
                    }
                }
            }
        }
        binding.amountInput.addTextChangedListener(textWatcher)
    }

    /**
     * No product or no reason chosen; the message is cleared when the product is shown again.
     */
    override fun showWarning() {
        binding.messageText.text = getString(R.string.write_off_warning)
    }

    override fun showError(error: Throwable) = showThrowable(error)

    override fun showAddError() {
        binding.messageText.text = getString(R.string.write_off_add_error)
    }

    override fun close() {
        router.exit()
    }
}
