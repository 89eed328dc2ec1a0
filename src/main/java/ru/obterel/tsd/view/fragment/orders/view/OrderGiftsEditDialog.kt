/*
 * Shows a dialog with the gifts of one promo event for an order product, and passes gift taps and
 * the apply button to a Moxy presenter. Dagger injects the presenter in onCreate. The
 * @ProvidePresenter method then gives it the order and product ids from the fragment arguments.
 * The presenter fills the dialog through showPromo and dismisses it through close. The dialog also
 * dismisses itself every time it stops.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderEditGiftBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter
import ru.obterel.tsd.view.adapter.OrderGiftsAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.fragmentViewBinding
import ru.obterel.tsd.view.fragment.orders.OrderGiftsEditView

class OrderGiftsEditDialog : BaseDialogFragment(), OrderGiftsEditView {

    private val binding by fragmentViewBinding(DialogOrderEditGiftBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderGiftsEditPresenter

    private var adapter = OrderGiftsAdapter(listOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first, because initPresenter reads the lateinit presenter and would
        // throw if the field were still unset.
        getComponent(MainComponent::class.java).injectOrderGiftsEditDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override val layoutResId: Int? = R.layout.dialog_order_edit_gift

    @ProvidePresenter
    fun initPresenter(): OrderGiftsEditPresenter {
        // requireArguments throws if no arguments were set, and getInt returns 0 for a key that is
        // missing.
        presenter.setIdentifiers(
                requireArguments().getInt("order_id"),
                requireArguments().getInt("product_id")
        )
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! throws if the fragment is not shown as a dialog. The window feature must be
        // requested before the base class inflates the content, so this block runs before
        // super.onCreateView.
        dialog!!.window
                ?.apply {
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Gift counts of 1 and 1 against an allowedQuantity of 3 give 2 < 3, so the adapter gets true.
     * Once the counts add up to 3, it gets false.
     */
    override fun showPromo(promo: PromoEvent) {

        binding.subtitleText.text = promo.title
        // More gifts may be added while the chosen total is below the allowed quantity
        adapter.setItems(promo.gifts,  (promo.gifts.sumBy { it.count }) < promo.allowedQuantity)
    }


    override fun onStop() {
        super.onStop()
        // The dialog does not outlive backgrounding or rotation. The state-loss variant is used
        // because onStop can come after the instance state is saved, and a plain dismiss would
        // throw there.
        dismissAllowingStateLoss()
    }

    override fun close() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built when the field is created, so its click callback can only be
        // attached here. Each gift tap forwards the gift id and order id to the presenter.
        adapter.setOnClickActions(object : OrderGiftsAdapter.OnClickActions {
            override fun onGiftClick(id: Int, orderId: Int) {
                presenter.onGiftClick(id, orderId)
            }

        })

        binding.itemsList.layoutManager = LinearLayoutManager(activity)
        binding.itemsList.isNestedScrollingEnabled = false
        binding.itemsList.adapter = adapter

        // Tapping the image closes the dialog without applying anything.
        binding.imageView.setOnClickListener {
            close()
        }

        binding.actionButton.setOnClickListener {
            presenter.onApplyClick()
        }


    }

    companion object {

    }
}
