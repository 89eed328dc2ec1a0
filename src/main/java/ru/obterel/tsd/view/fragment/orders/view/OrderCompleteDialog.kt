/*
 * A dialog that shows a finished order's code, product count and formatted sum, plus a list of
 * statuses, and sends its two buttons to tabs of the host activity. Dagger injects the presenter
 * in onCreate. Moxy then obtains it through providePresenter, which passes the order id from the
 * arguments. The presenter drives the view back through showOrder, showStatuses and close. The
 * adapter starts empty and is attached in onViewCreated, so later status updates reach the list.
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

import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogOrderCompleteBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.orders.OrderCompletePresenter
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.adapter.OrderStatusesAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.fragment.orders.OrderCompleteView

class OrderCompleteDialog : BaseDialogFragment(), OrderCompleteView {
    companion object {
        /**
         * The id is stored under "order_id", the same key providePresenter reads, so both must
         * change together.
         */
        fun newInstance(orderId: Int): OrderCompleteDialog {
            val orderCompleteFragment = OrderCompleteDialog()
            val args = Bundle()
            args.putInt("order_id", orderId)
            orderCompleteFragment.arguments = args
            return orderCompleteFragment
        }
    }

    private val binding by viewBinding(DialogOrderCompleteBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderCompletePresenter

    private var adapter: OrderStatusesAdapter = OrderStatusesAdapter(listOf())

    override val layoutResId: Int? = R.layout.dialog_order_complete

    @ProvidePresenter
    fun providePresenter(): OrderCompletePresenter {
        // requireArguments throws if the dialog was built without newInstance; the id is set
        // before the presenter is handed to Moxy.
        presenter.setOrderId(requireArguments().getInt("order_id"))
        return presenter
    }

    override fun close() {
        dismiss()
    }

    override fun showOrder(order: Order) {
        binding.titleText.text = order.code
        binding.messageText.text = getString(R.string.msg_actions, order.products.size)
        binding.footerText.text = PriceFormatUtility.formatPrice(order.sum)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter is already set if the
        // base class asks for it during its own onCreate.
        getComponent(MainComponent::class.java).injectOrderCompleteDialog(this)
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // remove title
        dialog!!.window?.run {
            // requestFeature only works before content is added, which is why it runs here before
            // super inflates the layout.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // The dialog never survives its host being stopped; the state-loss variant avoids the
        // exception plain dismiss raises after state is saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemsList.layoutManager = LinearLayoutManager(activity)
        binding.itemsList.isNestedScrollingEnabled = false
        binding.itemsList.adapter = adapter

        binding.confirmButton.setOnClickListener { _ ->
            val activity = requireActivity()
            // If the host is not an AppActivity, the click does nothing and the dialog stays open.
            if (activity is AppActivity) {
                activity.openOrdersTab()
            }
        }

        binding.closeButton.setOnClickListener {
            val activity = requireActivity()
            if (activity is AppActivity) {
                activity.openHomeTab()
            }
        }
    }

    override fun showStatuses(items: List<*>) {
        // Items go into the adapter instance created with the field, the same one attached to the
        // list in onViewCreated.
        adapter.updateItems(items)
    }
}
