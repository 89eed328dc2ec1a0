/*
 * Edits the quantity of one order product. A primary selector sets the count, and for piece units
 * a second selector sets a discount quantity that is capped at that count. Dagger injects the
 * presenter, which receives the order, product and order-product ids that newInstance placed in
 * the arguments. The presenter then chooses which layout appears: editing, delete, promo-cancel
 * confirmation, stock remainings or marking-code scanning. Scanning runs in a child
 * ScanningMarkingCodesDialog, and its results come back through fragment-result keys on the
 * activity's fragment manager. Every dismissal posts a result to the parent fragment manager.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderEditProductBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.fragmentViewBinding
import ru.obterel.tsd.view.fragment.orders.OrderProductEditView

class OrderProductEditDialog : BaseDialogFragment(), OrderProductEditView {

    private val binding by fragmentViewBinding(DialogOrderEditProductBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderProductEditPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(MainComponent::class.java).injectOrderProductEditDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        // Back presses and outside touches do not close the dialog, so it closes only through its
        // buttons or the presenter.
        isCancelable = false
    }

    override val layoutResId: Int? = R.layout.dialog_order_edit_product

    @ProvidePresenter
    fun initPresenter(): OrderProductEditPresenter {
        // Each missing argument is read as 0 by getInt.
        presenter.setIdentifiers(
            requireArguments().getInt("order_id"),
            requireArguments().getInt("product_id"),
            requireArguments().getInt("order_product_id")
        )
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before super.onCreateView inflates the layout.
        // The transparent background leaves only the layout's own drawing visible.
        dialog!!.window
                ?.apply {
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Values the presenter already holds take precedence over the product's stored count and
     * discountQuantity.
     */
    override fun showProductInfo(product: Order.Product) {


        val quantity = presenter.selectedCount ?: product.count
        val discountQuantity = presenter.selectedWeight ?: product.discountQuantity

        binding.hintText.isVisible = product.unit == Product.Unit.KG
        binding.resetButton.isVisible = product.unit == Product.Unit.KG
        binding.resetButton.isEnabled = product.countComplete > 0f

        binding.labelText.text = product.title

        // Units other than PT get the product step on the primary selector, and the discount
        // selector is hidden. PT units show the discount selector, capped at the quantity.
        if (product.unit != Product.Unit.PT) {
            binding.primaryCartSelector.setStep(product.step)
            binding.captionText.isVisible = false
            binding.rightSelector.isVisible = false
        } else {
            binding.captionText.isVisible = true
            binding.rightSelector.isVisible = true
            binding.rightSelector.setMaxValue(quantity)
        }
        // With quantity 5 and discountQuantity 2, the presenter first gets onCountChanged(5) and
        // the right selector's maximum becomes 5. The right selector is then set to 2, and
        // onWeightChanged(2) follows.
        binding.primaryCartSelector.setQuantity(quantity)
        applyMaxValue(quantity)
        binding.rightSelector.setQuantity(discountQuantity)
        presenter.onWeightChanged(discountQuantity)
        binding.valueText.text = product.title

        // This replaces any earlier removeButton listener, such as the close listener set in
        // onViewCreated. After product info is shown, remove clears and submits instead.
        binding.removeButton.setOnClickListener {
            presenter.clearAndSubmit()
        }

        ImageUtility.loadImage(binding.iconView, product.imageUrl)
    }


    /**
     * Each count change goes to the presenter and becomes the upper bound of the discount
     * selector.
     */
    private fun applyMaxValue(max: Float) {
        presenter.onCountChanged(max)
        binding.rightSelector.setMaxValue(max)
    }


    override fun showDeleteLayout() {
        binding.headerContainer.isVisible = false
        binding.contentContainer.isVisible = false
        binding.detailsContainer.isVisible = true
        binding.infoContainer.isVisible = true
        binding.productImage.isVisible = false
    }

    override fun showBonusCard() {
        binding.headerCard.isVisible = true
    }

    /**
     * The confirm button normally runs submitCount. Here its listener is swapped, so the same
     * button confirms the promo cancellation.
     */
    override fun showConfirmDeletePromo(message: String) {

        binding.headerContainer.isVisible = false
        binding.contentContainer.isVisible = false
        binding.detailsContainer.isVisible = false
        binding.infoContainer.isVisible = false

        binding.optionsContainer.isVisible = true
        binding.summaryContainer.isVisible = true
        binding.categoryText.text = message
        // Confirming the promo cancellation resends the change with isCancelPromoEvent.
        binding.confirmButton.setOnClickListener { presenter.saveChange(isCancelPromoEvent = true) }
    }

    override fun showScanningMarkingCodeDialog(quantity: Float) {
        // The tag check prevents a second scanning dialog from stacking when the presenter asks
        // again. Using the child manager ties the scanner to this dialog.
        if (childFragmentManager.findFragmentByTag("scanning_marking_codes_tag") == null) {
            ScanningMarkingCodesDialog
                .newInstance(
                    requireArguments().getInt("order_id"),
                    requireArguments().getInt("order_product_id"),
                    requireArguments().getInt("product_id"),
                    quantity
                )
                .show(childFragmentManager, "scanning_marking_codes_tag")
        }
    }

    override fun setRemainings(remainings: Float?, unit: Product.Unit) {
        // A null or zero remainder hides the card. PT values are truncated, so 2.7 shows as "2".
        // Other units show three decimals, so 1.5 becomes "1.500", with the default locale's
        // decimal separator.
        if (remainings == null || remainings == 0f) {
            binding.detailsCard.isVisible = false
            return
        }

        binding.detailsCard.isVisible = true

        var unitTxt = if (unit == Product.Unit.PT)
            "%d".format(remainings.toInt())
        else
            "%.3f".format(remainings)

        var unitLabel = getUnitLabel(unit)

        binding.statusText.text = "$unitTxt $unitLabel"
    }

    override fun showDeleteComboAlertText(isVisible: Boolean) {
        binding.messageText.isVisible = isVisible
    }

    override fun close() {
        dismiss()
    }

    private fun getUnitLabel(unit: Product.Unit): String {
        return when (unit) {
            Product.Unit.PT -> getString(R.string.unit_pt)
            Product.Unit.KG -> getString(R.string.unit_kg)
            // EMPTY has no label, so statusText ends with a trailing space.
            Product.Unit.EMPTY -> ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Primary selector changes also re-cap the discount selector, while discount changes go
        // straight to the presenter.
        binding.primaryCartSelector.subscribe { applyMaxValue(it) }
        binding.rightSelector.subscribe { presenter.onWeightChanged(it) }
        // These are the default actions. showConfirmDeletePromo and showProductInfo later replace
        // the listeners on confirmButton and removeButton.
        binding.confirmButton.setOnClickListener { presenter.submitCount() }
        binding.resetButton.setOnClickListener { presenter.saveChange(false) }

        binding.actionButton.setOnClickListener {
            presenter.forceSubmitWithMarkingCodes()
        }

        binding.addButton.setOnClickListener {
            presenter.submitWithMarkingCodes()
        }

        binding.removeButton.setOnClickListener { close() }
        binding.saveButton.setOnClickListener { close() }
        binding.closeButton.setOnClickListener { presenter.forceCountChange() }
        // The card stays hidden until setRemainings receives a nonzero value.
        binding.detailsCard.isVisible = false
        binding.productImage.setOnClickListener {
            close()
        }

        // Listeners are registered on the activity's manager with viewLifecycleOwner, so each is
        // removed once this view is destroyed. Cancelling the scan also sends the swipe-dismiss
        // result before closing.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "request_key_cancel_scan_marking_codes",
            viewLifecycleOwner
        ) { _, _ ->
            requireActivity().supportFragmentManager.setFragmentResult("request_key_dismiss_swipe_order_item", Bundle())
            close()
        }

        // A missing string list is ignored. Otherwise the scanned codes are copied into a list for
        // the presenter.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "request_key_scan_marking_codes",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getStringArrayList("result_key_scan_marking_codes")?.let { scans ->
                presenter.setMarkingCodes(scans.toList())
            }
        }
    }

    companion object {

        /**
         * The three ids stored here are read by initPresenter and showScanningMarkingCodeDialog.
         */
        fun newInstance(orderId: Int,  productId: Int,  orderProductId: Int): OrderProductEditDialog {
            return OrderProductEditDialog().apply {
                arguments = Bundle().apply {
                    putInt("order_id", orderId)
                    putInt("product_id", productId)
                    putInt("order_product_id", orderProductId)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal, whether through close or otherwise, notifies the parent with an empty
        // bundle before the base handling runs.
        parentFragmentManager.setFragmentResult("request_key_dismiss_order_product_edit_dialog", Bundle())
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Selections the presenter has not set are left out of the bundle instead of being written
        // as a default.
        presenter.selectedCount?.let { outState.putFloat("state_count", it) }
        presenter.selectedWeight?.let { outState.putFloat("state_discount_count", it) }
    }
}
