/*
 * Displays a product card: the nomenclature id, barcode and optional order ids are read from the
 * fragment arguments and passed to an injected Moxy presenter, which then drives the screen
 * through the ProductInfoView callbacks below. Injection runs in onCreate before super.onCreate,
 * and the router is chosen in onViewCreated, so both are ready before the presenter or the buttons
 * use them. Barcode listening is active only between onResume and onPause. Toolbar and button
 * clicks go to the router or to presenter actions, and the presenter's requests open dialogs in
 * the child fragment manager.
 */
package ru.obterel.tsd.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.github.terrakok.cicerone.Router

import dev.chrisbanes.insetter.applyInsetter

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentProductInfoBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.ProductInfoPresenter
import ru.obterel.tsd.util.ImageUtility
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.ProductInfoView
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.TabFlowFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.ComboProductInfoDialog
import ru.obterel.tsd.view.dialog.PleaseScanBarcodeDialog
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog
import ru.obterel.tsd.view.util.dpToPx

class ProductInfoFragment : BaseFragment(), ProductInfoView {
    override val toolbarEnabled = true
    override val layoutId = R.layout.fragment_product_info

    @Inject
    @InjectPresenter
    lateinit var presenter: ProductInfoPresenter

    /**
     * Assigned only in onViewCreated, so calling close or the navigation handler before the view
     * exists would throw for an uninitialized lateinit property.
     */
    override lateinit var router: Router

    /**
     * Holds only the scan prompt opened by scanBarcode, so closeScanner has something to dismiss;
     * other dialogs shown here are not tracked.
     */
    private var currentDialog: DialogFragment? = null

    private val binding by viewBinding(FragmentProductInfoBinding::bind)

    @ProvidePresenter
    fun createPresenter(): ProductInfoPresenter = presenter.apply {
        val arguments = requireArguments()
        val nomenclatureId = arguments.getInt(NOMENCLATURE_ID)
        val barcode = arguments.getString(BARCODE)
        // containsKey is needed because getInt returns 0 for a missing key; newInstance with
        // orderId = null never stores the key, so this yields null rather than 0.
        val orderId = if (arguments.containsKey(ORDER_ID)) arguments.getInt(ORDER_ID) else null
        val orderProductId = if (arguments.containsKey(ORDER_PRODUCT_ID))
            arguments.getInt(ORDER_PRODUCT_ID) else null

        presenter.init(nomenclatureId, barcode, orderId, orderProductId)
    }

    override fun scanBarcode() {
        // With no hardware scanner there is nothing to wait for, so the screen navigates to main
        // instead of showing the scan prompt.
        if (device.hasScanner()) {
            currentDialog = PleaseScanBarcodeDialog.newInstance(null)
            // The dialog is kept in currentDialog so closeScanner can dismiss it once a scan
            // arrives.
            currentDialog?.show(childFragmentManager, "")
        } else {
            navigateToMain()
        }
    }

    override fun setLoading(loading: Boolean) {
        // Exactly one of content and loading view is visible at a time.
        binding.scrollView.isVisible = !loading
        binding.loadingView.root.isVisible = loading
    }

    override fun close() {
        router.exit()
    }

    override fun closeScanner() {
        currentDialog?.dismiss()
    }

    /**
     * The component may be either MainComponent or FlowComponent; if it is neither, the cast to
     * FlowComponent throws ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (component as? MainComponent)?.injectProductInfoFragment(this)
            ?: (component as FlowComponent).injectProductInfoFragment(this)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Drops the dialog reference with the view, so closeScanner after this point does nothing.
        currentDialog = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Barcode events are unsubscribed before the fragment leaves the resumed state, so scans
        // are not handled while the screen is paused.
        presenter.unsubscribeBarcode()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed after super.onResume, mirroring onPause.
        presenter.subscribeBarcode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when {
            // Inside a TabFlowFragment the tab's own router is used, so exit returns within that
            // tab; otherwise the host must be an AppActivity or the cast throws.
            parentFragment != null && parentFragment is TabFlowFragment ->
                router = (parentFragment as TabFlowFragment).router
            else -> router = (activity as AppActivity).router
        }

        binding.toolbar.toolbar.apply {
            title = getString(R.string.product_info_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(::onNavigationClick)
        }

        binding.firstButton.setOnClickListener(::onActionOneClick)
        binding.secondButton.setOnClickListener(::onActionTwoClick)
        binding.thirdButton.setOnClickListener(::onActionThreeClick)
        binding.comboTitle.setOnClickListener(::onActionFourClick)

        binding.root.applyInsetter {
            // Only the bottom margin follows the navigation bar inset, so content is not drawn
            // under that bar; the status bar is left alone.
            type(statusBars = false, navigationBars = true) {
                margin(left = false, top = false, right = false, bottom = true)
            }
        }
    }

    override fun renderProduct(product: MenuProduct) {
        val context = requireContext()

        val nomenclatureId = requireArguments().getInt(NOMENCLATURE_ID)
        // The image is looked up by the nomenclature id from the arguments, not by product.id.
        ImageUtility.loadImage(binding.imageView, nomenclatureId)

        binding.valueEleven.text = product.title
        binding.valueTwelve.text = product.menuTitle
        binding.valueEight.text = getString(R.string.product_id_format, product.id)

        // These price views are only switched on here and never hidden, so with a null price they
        // keep whatever visibility the layout gives them.
        if (product.price != null) {
            binding.valueSix.isVisible = true
            binding.valueFive.isVisible = true
            binding.valueSeven.isVisible = true

            binding.valueFive.text = PriceFormatUtility.formatPrice(product.price)
            // A missing discount price is formatted as 0.
            binding.valueFour.text = PriceFormatUtility.formatPrice(product.discountPrice ?: 0f)
        }

        if (product.remains == null) {
            binding.valueNine.isVisible = false
            binding.valueTen.isVisible = false
        } else {
            binding.valueNine.isVisible = true
            binding.valueTen.isVisible = true

            // Whole-number values are shown without a fractional part
            when {
                // Example: remains 3.0 gives 3.0 % 1 == 0 and shows "3"; remains 2.5 shows "2.5".
                product.remains % 1 == 0f -> binding.valueNine.text = product.remains.toInt().toString()
                else -> binding.valueNine.text = product.remains.toString()
            }
        }

        when {
            product.extraInfo.isNotEmpty() -> {
                binding.valueThree.isVisible = true
                binding.dividerOne.isVisible = true

                // The extra info row and its divider are shown or hidden together.
                binding.valueThree.text = context.getString(R.string.extra_info_format, product.extraInfo)
            }
            else -> {
                binding.valueThree.isVisible = false
                binding.dividerOne.isVisible = false
            }
        }

        val compositionEmpty = product.composition.isEmpty()

        when {
            !compositionEmpty -> {
                binding.valueTwo.isVisible = true

                val spannable = SpannableStringBuilder().apply {
                    val span = StyleSpan(Typeface.BOLD)

                    // start is 0 and end is the label length, so only the label is bold; with
                    // SPAN_INCLUSIVE_EXCLUSIVE text appended at the end does not extend the span,
                    // so the space and the composition stay normal weight.
                    var start = length
                    append(context.getString(R.string.composition_label))
                    var end = length
                    setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    append(" ")

                    append(product.composition)
                }

                binding.valueTwo.text = SpannedString.valueOf(spannable)
            }
            else -> binding.valueTwo.isVisible = false
        }

        // Calories are not part of this check: a product with only calories filled in gets a
        // hidden nutrition table.
        val nutritionEmpty = product.info.proteins.isEmpty() &&
            product.info.fats.isEmpty() &&
            product.info.carbohydrates.isEmpty()

        if (nutritionEmpty) {
            binding.nutritionTitle.isVisible = false
            binding.nutritionTable.isVisible = false
        } else {
            binding.nutritionTitle.isVisible = true
            binding.nutritionTable.isVisible = true

            binding.caloriesValue.text = product.info.calories
            binding.proteinsValue.text = product.info.proteins
            binding.fatsValue.text = product.info.fats
            binding.carbohydratesValue.text = product.info.carbohydrates
        }

        // The divider stays visible as long as the composition or the nutrition block is visible.
        binding.dividerTwo.isVisible = !(compositionEmpty && nutritionEmpty)

        // Clearing first keeps repeated renderProduct calls from stacking duplicate photos in the
        // grid.
        binding.gridLayout.removeAllViews()

        when {
            product.photos.isNotEmpty() -> {
                binding.dividerThree.isVisible = true

                // 4 dp converted to pixels, applied on all four sides of each photo cell.
                val margin = dpToPx(context, 4f)
                product.photos.forEachIndexed { index, it ->
                    val imageView = ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    }

                    Glide.with(context).load(it).into(imageView)

                    // Weight 1 on the column spec together with width 0 makes the cells of a row
                    // share its width equally instead of sizing to the image.
                    GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    ).run {
                        // Width 0 lets the column weight decide the width.
                        width = 0

                        setMargins(margin, margin, margin, margin)

                        binding.gridLayout.addView(imageView, this)
                    }

                    if (index == product.photos.lastIndex) {
                        // A single image gets an empty neighbour so it keeps half the width
                        if (product.photos.size == 1) {
                            // The placeholder is an empty View with no margins, added only when
                            // the list holds exactly one photo.
                            val secondView = View(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            }

                            GridLayout.LayoutParams(
                                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                            ).run {
                                width = 0

                                binding.gridLayout.addView(secondView, this)
                            }
                        }
                    }
                }
            }
            else -> {
                binding.dividerThree.isVisible = false
            }
        }
    }

    override fun showComboInfoDialog(productId: Int, comboId: Int) {
        // The class's simple name is used as the fragment tag.
        ComboProductInfoDialog.newInstance(productId, comboId)
            .show(childFragmentManager, ComboProductInfoDialog::class.java.simpleName)
    }

    override fun renderComboTitle(title: String) {
        binding.comboTitle.isVisible = true
        binding.comboTitle.text = title
    }

    override fun showWriteOffActDialog() {
        // Defaults to 0 when the argument is missing.
        val nomenclatureId = requireArguments().getInt(NOMENCLATURE_ID, 0)

        WriteOffMiniDialog.newInstance(nomenclatureId).show(childFragmentManager, "write_off_mini_dialog")
    }

    /**
     * The toolbar back arrow leaves the screen through the same router as close.
     */
    private fun onNavigationClick(view: View) {
        router.exit()
    }

    private fun onActionOneClick(view: View) {
        // The first button applies a discount through the presenter.
        presenter.applyDiscount()
    }

    private fun onActionTwoClick(view: View) {
        // The second button applies a price tag.
        presenter.applyPriceTag()
    }

    private fun onActionThreeClick(view: View) {
        // The third button runs the product check.
        presenter.checkProduct()
    }

    private fun onActionFourClick(view: View) {
        // Tapping the combo title, which renderComboTitle makes visible, asks the presenter for
        // order info.
        presenter.showOrderInfo()
    }

    companion object {
        /**
         * Keys of the arguments bundle written by newInstance and read in createPresenter,
         * renderProduct and showWriteOffActDialog.
         */
        private const val NOMENCLATURE_ID = "nomenclature_id"
        private const val BARCODE = "barcode"
        private const val UNIT = "unit"
        private const val ORDER_ID = "order_id"
        private const val ORDER_PRODUCT_ID = "order_product_id"

        /**
         * Order ids are written only when non-null, so a missing key is what createPresenter reads
         * as null; the barcode is stored even when null.
         */
        fun newInstance(
            nomenclatureId: Int,
            barcode: String?,
            unit: Product.Unit,
            orderId: Int?,
            orderProductId: Int?
        ) = ProductInfoFragment().apply {
            arguments = Bundle().apply {
                putInt(NOMENCLATURE_ID, nomenclatureId)
                putString(BARCODE, barcode)
                // The unit is stored as a Serializable in the arguments.
                putSerializable(UNIT, unit)

                if (orderId != null) {
                    putInt(ORDER_ID, orderId)
                }

                if (orderProductId != null) {
                    putInt(ORDER_PRODUCT_ID, orderProductId)
                }
            }
        }
    }
}
