/*
 * Shows one order before its assembly begins: the order code, the count of non-combo products, an
 * optional comment, a call or WhatsApp button, per-storage counts and present info, plus a
 * countdown to the preparation deadline. The injected presenter gets the order id from the
 * fragment arguments, then drives the screen through the view callbacks such as showOrder,
 * setLoading and navigateToOrder. Each showOrder call stores the deadline and restarts a
 * main-looper timer, which onDestroyView stops. The retry button and pull-to-refresh both reload
 * the order through showConnectionError.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrderAssemblyBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.CallType
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter
import ru.obterel.tsd.view.util.PhoneUtil
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrderStorageAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.fragmentViewBindingDelegate
import ru.obterel.tsd.view.dialog.PresentInfoDialog
import ru.obterel.tsd.view.fragment.orders.OrderStartAssemblyView
import ru.obterel.tsd.view.util.TimeUtil

class OrderStartAssemblyFragment : BaseFragment(), OrderStartAssemblyView {

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderStartAssemblyPresenter

    private val binding by fragmentViewBindingDelegate(FragmentOrderAssemblyBinding::bind)
    private var handler: Handler? = null
    /**
     * Set as a side effect inside showOrder and read by the timer on every tick; while it is null
     * the tick returns without rescheduling, so the countdown stops.
     */
    private var deadline: Date? = null
    /**
     * Created with the fragment rather than the view and attached to the list again in
     * onViewCreated.
     */
    private val storageAdapter = OrderStorageAdapter(emptyMap())

    @Inject
    override lateinit var router: FlowRouter

    override val layoutId: Int? = R.layout.J

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // Clears the pull-to-refresh spinner whatever the flag is, so it stops once loading
        // starts.
        binding.scrollView.isRefreshing = false
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.layoutConnectionError.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showOrder(order: Order) {
        binding.toolbarLayout.toolbar.title = String.format(getString(R.string.a0), order.code)
        // The also call stores the deadline before startTimer below reads it; with three non-combo
        // products and one combo, the plural gets 3.
        binding.toolbarLayout.toolbar.subtitle = resources.getQuantityString(
            R.plurals.a,
            order.products.count { !it.isCombo }.also { deadline = order.timePrepare },
            order.products.count { !it.isCombo }
        )
        if (order.comment.isNullOrEmpty()) {
            binding.commentLayout.visibility = View.GONE
        } else {
            binding.commentLayout.visibility = View.VISIBLE
            binding.tvComment.text = order.comment
        }
        startTimer()
        if (!order.whatsAppComment) {
            binding.tvOrderDialPhone.background = ContextCompat.getDrawable(requireContext(), R.drawable.N)
            // Only the first number is shown, so the phone list must not be empty, but tapping
            // passes the whole list.
            binding.tvOrderDialPhone.text = PhoneUtil.formatNumber( order.phones[0])
            binding.tvOrderDialPhone.setOnClickListener {
                callPhones(order.phones, CallType.Phone)
            }
        } else {
            binding.tvOrderDialPhone.background = ContextCompat.getDrawable(requireContext(), R.drawable.g)
            binding.tvOrderDialPhone.text = getString(R.string.K0)
            binding.tvOrderDialPhone.setOnClickListener {
                callPhones(order.phones, CallType.WhatsApp)
            }
        }
        // Keys are storages of non-combo products, but each count covers all products in that
        // storage; non-combo A and combo B in S1 and non-combo C in S2 give S1 to 2 and S2 to 1.
        storageAdapter.setItems(
            order.products.filter { !it.isCombo }
                .map { it.storage }
                .map { name -> Pair( name, order.products.count { product -> product.storage == name } ) }
                .toMap()
        )
        val presentData = order.presentData
        presentData?.let {
            binding.tvPresentInfo.updateContent(presentData.isPresent, presentData.needPostCard, presentData.comment)
        }
        // Set even without present data, in which case the dialog gets a null comment and false.
        binding.tvPresentInfo.setOnClickListener {
            PresentInfoDialog.newInstance(presentData?.comment, presentData?.needPostCard ?: false).show(childFragmentManager, "PresenInfoDialogTag")
        }
    }

    /**
     * Any connection error state is cleared by reloading the order.
     */
    override fun showConnectionError() {
        presenter.loadOrder()
    }

    private fun startTimer() {
        stopTimer()
        handler = Handler( Looper.getMainLooper() )
        val runnable = object : Runnable {
            override fun run() {
                deadline?: return
                // Whole seconds left, truncated: 90.5 s ahead gives 90, and 30 s past gives -30,
                // which is shown as 30 on the overdue background.
                val duration = (deadline!!.time - Date().time) / 1000
                if (duration < 0) {
                    binding.tvTimer.setBackgroundResource( R.drawable.P)
                } else {
                    binding.tvTimer.setBackgroundResource( R.drawable.O)
                }
                binding.tvTimer.setText( TimeUtil.formatDuration( abs(duration) ))
                // Reposts itself each second; only stopTimer ends the loop.
                handler?.postDelayed(this, 1000L)
            }
        }
        // Aligns ticks to second boundaries: at 250 ms into the current second the first tick
        // waits 750 ms.
        handler?.postDelayed(runnable, 1000L - Date().time % 1000L)
    }

    private fun stopTimer() {
        // A null token removes every pending runnable, and nulling the handler makes a late tick's
        // repost a no-op.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun navigateToOrder(orderId: Int) {
        router.navigateTo( Screens.orderScreen(orderId) )
    }

    /**
     * Injection runs before super.onCreate so the presenter and router are set before the base
     * class creates anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectOrderStartAssemblyFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The tick writes to the binding, which belongs to the view, so it must stop before the
        // view goes.
        stopTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.title = getString(R.string.z0)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.l)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { router.exit() }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = storageAdapter
        binding.layoutConnectionError.retryButton.setOnClickListener {
            showConnectionError()
        }
        binding.scrollView.setOnRefreshListener {
            showConnectionError()
        }
        binding.btnStartCollect.setOnClickListener { presenter.startOrder() }
    }

    @ProvidePresenter
    fun providePresenter(): OrderStartAssemblyPresenter {
        val args = requireArguments()
        // A missing key reads as 0; newInstance is the path that sets it.
        presenter.setOrderId(args.getInt(ORDER_ID_KEY))
        return presenter
    }

    companion object {
        private const val ORDER_ID_KEY = "order_id"
        fun newInstance(orderId: Int): OrderStartAssemblyFragment {
            val fragment = OrderStartAssemblyFragment()
            val args = Bundle()
            args.putInt(ORDER_ID_KEY, orderId)
            fragment.arguments = args
            return fragment
        }
    }

}
