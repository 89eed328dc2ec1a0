/*
 * Dialog that writes one product off into the act. newInstance stores the product id, onCreate
 * injects the presenter, and providePresenter gives that presenter the id before Moxy binds it.
 * The presenter fills the form through showProduct and showReasons, reports through the message
 * calls and ends with close. The view sends back the chosen reason and, on confirm, the typed
 * amount.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWriteOffProductBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter
import ru.obterel.tsd.view.WriteOffDialogView
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding

/**
 * Write-off of the product shown on the product card, with the same form as the write-off product
 * screen; it closes once the product is in the act.
 */
class WriteOffMiniDialog : BaseDialogFragment(), WriteOffDialogView {

    companion object {
        /**
         * The key "product_id" must match the one read in providePresenter, where a missing
         * argument reads as 0.
         */
        fun newInstance(productId: Int): WriteOffMiniDialog = WriteOffMiniDialog().apply {
            arguments = Bundle().apply {
                putInt("product_id", productId)
            }
        }
    }

    @Inject
    @InjectPresenter
    lateinit var writeOffMiniDialogPresenter: WriteOffMiniDialogPresenter

    private val binding by viewBinding(FragmentWriteOffProductBinding::bind)

    override val layoutResId: Int? = R.layout.fragment_write_off_product

    @ProvidePresenter
    fun providePresenter(): WriteOffMiniDialogPresenter {
        // Sets the product before returning, so the presenter knows which product it handles when
        // Moxy attaches the view.
        writeOffMiniDialogPresenter.setProductId(requireArguments().getInt("product_id"))
        return writeOffMiniDialogPresenter
    }

    /**
     * Injection runs before super.onCreate so providePresenter finds the presenter set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! makes a missing MainComponent throw here rather than at the first presenter use.
        getComponent(MainComponent::class.java)!!.injectWriteOffMiniDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.title = getString(R.string.write_off_product_title)
        binding.confirmButton.setOnClickListener {
            // Sends the amount as raw typed text. No parsing happens in this dialog.
            writeOffMiniDialogPresenter.addProductToAct(binding.amountInput.text.toString())
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun showProduct(product: Product, amount: String) {
        binding.productTitle.text = product.title
        binding.productContractor.text = product.contractor
        binding.productUnit.text = product.unitName
        // Clears any earlier warning or error whenever a product is shown.
        binding.messageText.text = ""
        binding.amountInput.setText(amount)
    }

    /**
     * The reason with selectedId is picked, or else the first editable one.
     */
    override fun showReasons(reasons: List<WriteOffReason>, selectedId: Int) {
        // indexOfFirst gives -1 when nothing matches. For example, selectedId 7 picks the reason
        // whose id is 7, while selectedId 0 picks the first reason with isEditable true.
        val position = if (selectedId > 0) reasons.indexOfFirst { it.id == selectedId } else reasons.indexOfFirst { it.isEditable }
        with(binding.reasonSpinner) {
            // Entries are each reason's toString in the order of reasons, so a spinner position
            // indexes reasons directly.
            adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, reasons.map { it.toString() })
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // This position is the spinner's own, and it shadows the outer one.
                    writeOffMiniDialogPresenter.setSelectedReason(reasons[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            // The listener is set before this call, so the preselected reason is also reported to
            // the presenter.
            setSelection(position)
        }
    }

    override fun showWarning() {
        binding.messageText.text = getString(R.string.write_off_warning)
    }

    override fun showError(error: Throwable) = showThrowable(error)

    override fun showAddError() {
        binding.messageText.text = getString(R.string.write_off_add_error)
    }

    override fun close() {
        dismiss()
    }
}
