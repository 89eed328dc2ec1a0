/*
 * Shows one order on screen: its products, status, progress, countdown, comment, instructions,
 * contact button, users and gift details, and lets the picker collect items, enter edit mode and
 * complete the order. The Moxy presenter pushes data in through the OrderView callbacks, chiefly
 * showOrder and showOrderItems, and the fragment sends user actions back to it. Barcode scanning
 * is subscribed only while the fragment is resumed and no product edit dialog is open. A
 * main-looper Handler refreshes the deadline timer every second until the order is finished or the
 * view is destroyed.
 */
package ru.obterel.tsd.view.fragment.orders.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import java.util.Date

import javax.inject.Inject

import kotlin.math.abs

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.data.DateUtils
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.User
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentOrderBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.CallType
import ru.obterel.tsd.model.ListItem
import ru.obterel.tsd.presenter.orders.OrderPresenter
import ru.obterel.tsd.view.util.PhoneUtil
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.OrderAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.ComboProductInfoDialog
import ru.obterel.tsd.view.fragment.orders.OrderView
import ru.obterel.tsd.view.util.dpToPx
import ru.obterel.tsd.view.util.TimeUtil

class OrderFragment : BaseFragment(), OrderView {
    private val binding by viewBinding(FragmentOrderBinding::bind)
    private lateinit var adapter: OrderAdapter
    override lateinit var router: FlowRouter

    /**
     * Injection has to run before super.onCreate, because initPresenter reads the lateinit
     * presenter field, and reading it before injection would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectOrderFragment(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * Dagger supplies the instance, and Moxy takes it through initPresenter instead of building
     * its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OrderPresenter

    /**
     * Holds the last flag passed to showEditOrder. The swipe icon's click handler sends its
     * negation to resetProductFlags.
     */
    private var editMode = false

    /**
     * Stays true only while showOrder sets hotOrder.isChecked itself, so that the change listener
     * does not treat that as a user tap and call markOrderHot.
     */
    private var bindingHotOrder = false

    @ProvidePresenter
    fun initPresenter(): OrderPresenter {
        // The "order_id" key is written by newInstance. getInt returns 0 if the argument is
        // absent.
        val orderId = requireArguments().getInt("order_id")
        return presenter.apply {
            setOrderId(orderId)
        }
    }

    override val layoutId: Int? = R.layout.fragment_order

    private var handler: Handler? = null
    /**
     * The order's preparation time, set by showOrder. While it is null, a timer tick does nothing
     * and does not reschedule itself.
     */
    private var deadline: Date? = null

    /**
     * stopTimer runs first, so only one tick chain is ever live. Each tick computes whole seconds
     * left with integer division, which truncates toward zero. For example, a deadline 90 500 ms
     * ahead shows 90 s, and 500 ms past it gives 0, which still uses the normal background. The
     * overdue background appears from one full second late, and the magnitude is shown in both
     * cases. The first delay is 1000 minus the current millisecond remainder, e.g. 700 ms when the
     * remainder is 300.
     */
    private fun startTimer() {
        stopTimer()
        handler = Handler(Looper.getMainLooper())
        val tick = object : Runnable {
            override fun run() {
                deadline?.let { deadline ->
                    val remainingTime = (deadline.time - Date().time) / 1000
                    if (remainingTime < 0) {
                        binding.timer.setBackgroundResource(R.drawable.bg_timer_overdue)
                    } else {
                        binding.timer.setBackgroundResource(R.drawable.bg_timer)
                    }
                    binding.timer.text = TimeUtil.formatDuration(abs(remainingTime))
                    // After stopTimer nulls the handler, this safe call does nothing, which ends
                    // the chain.
                    handler?.postDelayed(this, 1000)
                }
            }
        }
        // first tick is aligned to the start of the next second
        handler?.postDelayed(tick, 1000 - Date().time % 1000)
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending tick on this handler.
     */
    private fun stopTimer() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* listen and handle result from the child dialog */
        childFragmentManager.setFragmentResultListener("request_key_dismiss_order_product_edit_dialog", viewLifecycleOwner) { _, _ -> if (isResumed) { presenter.subscribeToBarcodes() } }

        binding.apply {
            toolbar.apply {
                title = getString(R.string.order)
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { router.exit() }
            }
            // Swiping starts locked, and showOrder unlocks it only for finished orders. Row
            // buttons are hidden on devices with a hardware scanner.
            adapter =
                OrderAdapter(this@OrderFragment.requireContext()).apply {
                    setSwipeLocked(true)
                    setHideButtons(device.hasHardwareScanner())
                    setListener(
                        object : OrderAdapter.OnClickActions {
                            override fun onItemRestore(orderId: Int) {
                                // Devices with a hardware scanner scan directly, so the camera
                                // scanner screen is opened only on devices without one.
                                if (device.hasHardwareScanner()) return
                                openOrderScreen(orderId)
                            }

                            override fun onItemRemove(itemId: Int) {
                                presenter.completeProduct(itemId)
                            }

                            override fun onItemEdit(itemId: Int, orderId: Int, isChecked: Boolean) {
                                presenter.updateProductProgress(orderId, itemId, isChecked)
                            }

                            override fun onItemSelected(itemId: Int, orderId: Int, title: String?, unit: Product.Unit) {
                                presenter.showProductEditor(itemId, orderId, title, unit)
                            }

                            override fun onComboClick(comboId: Int) {
                                presenter.openProduct(comboId)
                            }

                            override fun onSwipeStateChanged(productId: Int, swiped: Boolean) {
                                presenter.setProductFlag(productId, swiped)
                            }
                        })
                }
            orderitems.layoutManager = LinearLayoutManager(activity)
            orderitems.isNestedScrollingEnabled = false
            orderitems.adapter = adapter
            (orderitems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The retry button and pull-to-refresh both reload through showConnectionError, which
            // calls presenter.loadOrder.
            errorLayout.retryButton.setOnClickListener { showConnectionError() }
            swipeRefresh.setOnRefreshListener { showConnectionError() }
            enough.setOnClickListener { presenter.completeOrder() }
            // Only a user check calls the presenter. Unchecking is ignored, and showOrder makes
            // the box unclickable once the order is hot.
            hotOrder.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !bindingHotOrder) {
                    presenter.markOrderHot()
                }
            }
            checkBtn.setOnClickListener { openOrderInfo() }

            cancelEditBtn.setOnClickListener { presenter.resetProductFlags(false) }
        }
    }

    override fun showOrderCheckCommentDialog(comment: String) =
        OrderCheckCommentDialog.newInstance(comment).show(childFragmentManager, "")

    override fun showCompleteDialog(orderId: Int) {
        OrderCompleteDialog.newInstance(orderId).show(childFragmentManager, "")
    }

    override fun navigateToProductInfo(productId: Int, title: String?, unit: Product.Unit, restsForDate: Int, orderId: Int) {
        router.navigateTo(Screens.productInfoScreen(productId, title, unit, orderId, restsForDate))
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.errorLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showOrderItems(items: List<ListItem>) {
        adapter.submitItems(items)
    }

    /**
     * Edit mode swaps the check and close buttons in for the edit and view-mode controls, and
     * swipes every row open. Leaving edit mode reverses both changes.
     */
    override fun showEditOrder(isEdit: Boolean) {
        editMode = isEdit
        if (isEdit) {
            binding.checkBtn.visibility = View.VISIBLE
            binding.closeBtn.visibility = View.VISIBLE
            binding.editorder.visibility = View.GONE
            binding.viewModeLayout.visibility = View.GONE
            adapter.setAllSwiped(true)
        } else {
            binding.checkBtn.visibility = View.GONE
            binding.closeBtn.visibility = View.GONE
            binding.editorder.visibility = View.VISIBLE
            binding.viewModeLayout.visibility = View.VISIBLE
            adapter.setAllSwiped(false)
        }
    }

    /**
     * The pull-to-refresh spinner is cleared for either value, so it never stays visible after a
     * load starts or ends.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * COMPLETED and REMOVED orders show the total and the static planned time, with the timer
     * stopped. Any other status shows collection progress and runs the live countdown. Progress
     * counts only non-combo products whose completed count equals the ordered count. For example,
     * 2 of 5 gives 2*100/5 = 40. With no non-combo products, the progress bar is left unchanged.
     */
    override fun showOrder(order: Order) {
        binding.apply {
            toolbar.title = getString(R.string.order_title).format(order.code)
            if (order.status == Order.Status.COMPLETED) {
                toolbar.subtitle = null
                enough.visibility = View.GONE
                priceTotalText.visibility = View.VISIBLE
                priceTotalText.text = PriceFormatUtility.formatPrice(order.sum)
                stopTimer()
                timer.setBackgroundResource(R.drawable.bg_timer)
                timer.text = DateUtils.formatTime(order.timePlan)
            } else if (order.status == Order.Status.REMOVED) {
                toolbar.subtitle = getString(R.string.order_removed)
                enough.visibility = View.GONE
                priceTotalText.visibility = View.VISIBLE
                priceTotalText.text = PriceFormatUtility.formatPrice(order.sum)
                stopTimer()
                timer.setBackgroundResource(R.drawable.bg_timer)
                timer.text = DateUtils.formatTime(order.timePlan)
            } else {
                enough.visibility = View.VISIBLE
                priceTotalText.visibility = View.GONE

                val collected = order.products.filterNot { it.isCombo }.count { it.count == it.countComplete }
                val total = order.products.filterNot { it.isCombo }.count()
                if (total > 0) {
                    enough.setProgress(collected * 100 / total)
                }
                toolbar.subtitle = getString(R.string.order_progress)
                        .format(resources.getQuantityString(R.plurals.products, collected, collected), total)
                startTimer()
            }
            // Binding this listener on every call replaces the previous one, so the handler reads
            // the current editMode.
            swipeImage.visibility = if (order.isFinished) View.GONE else View.VISIBLE
            swipeImage.setOnClickListener { presenter.resetProductFlags(!editMode) }

            // Setting the deadline after startTimer is fine, because the first tick is posted to
            // the main looper and runs only after this method returns.
            deadline = order.timePrepare
            if (order.comment.isEmpty()) {
                commentLayout.visibility = View.GONE
            } else {
                commentLayout.visibility = View.VISIBLE
                comment.text = order.comment
            }
            if (order.instructions.isEmpty()) {
                instructionsLayout.visibility = View.GONE
            } else {
                instructionsLayout.visibility = View.VISIBLE
                instructionsContent.text = order.instructions.joinToString(separator = "\n")
            }
            // Without the WhatsApp flag, the button shows the first phone number formatted. With
            // it, the button shows a WhatsApp label. Both variants pass the full phone list to
            // callPhones.
            if (order.whatsAppComment.not()) {
                orderPhoneButton.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_phone_button)
                orderPhoneButton.text = PhoneUtil.formatNumber(order.phones[0])
                orderPhoneButton.setOnClickListener { callPhones(order.phones, CallType.Phone) }

            } else {
                orderPhoneButton.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_whatsapp_button)
                orderPhoneButton.text = getString(R.string.whatsapp)
                orderPhoneButton.setOnClickListener {
                    callPhones(order.phones, CallType.WhatsApp)
                }
            }
            // completing is allowed once every non-combo product is collected and the hot mark matches
            enough.isEnabled =
                order.products.filterNot { it.isCombo }.none { it.count != it.countComplete }
                        && order.hotComment == order.isHot
            hotOrderTitle.visibility = if (order.hotComment) View.VISIBLE else View.GONE
            bindingHotOrder = true
            hotOrder.isChecked = order.isHot
            bindingHotOrder = false
            // Once the order is hot, the user cannot tap the box to uncheck it.
            hotOrder.isClickable = order.isHot.not()

            // This runs after the status branches and overrides the visibility of the complete
            // button set there. Finished orders hide it and unlock swiping.
            if (order.isFinished) {
                adapter.setSwipeLocked(false)
                enough.visibility = View.GONE
            } else {
                adapter.setSwipeLocked(true)
                enough.visibility = View.VISIBLE
            }
            showUsers(order.users.map { it as User })
            // When presentData is null, the gift view keeps whatever content it had before.
            order.presentData?.let { gift.updateContent(it.isPresent, it.needPostCard, it.comment) }
        }
    }

    /**
     * The target offset is the list's top inside the scroll container plus that row's top. If
     * getChildAt returns null for the index, the offset falls back to 0, the top of the list. The
     * scroll is posted so it runs after any pending layout.
     */
    override fun showProduct(productId: Int) {
        val index = adapter.findProductPosition(productId)
        val scrollPosition = binding.orderitems.y + (binding.orderitems.getChildAt(index)?.y ?: 0f)
        binding.content.post {
            binding.content.smoothScrollTo(0, scrollPosition.toInt())
        }
    }

    /**
     * Barcode scans are stopped while the dialog is open. They resume through the dismiss-result
     * listener registered in onViewCreated.
     */
    override fun navigateToEditProduct(itemId: Int, productId: Int) {
        val orderId = requireArguments().getInt("order_id")
        presenter.unsubscribeBarcodes()
        OrderProductEditDialog.newInstance(orderId, itemId, productId)
            .show(this.childFragmentManager, "OrderProductEditDialog")
    }

    override fun showComboInfoDialog(orderId: Int, productId: Int) {
        ComboProductInfoDialog.newInstance(orderId, productId)
            .show(this.childFragmentManager, "ComboProductInfoDialog")
    }

    /**
     * The container is cleared and rebuilt on every call, with one single-line TextView per user.
     * Each view has a 4 dp top and bottom margin, an 8 dp end margin and a user icon 10 dp from
     * the text. An empty list hides the container.
     */
    private fun showUsers(users: List<User>) {
        binding.users.removeAllViews()
        if (users.isNotEmpty()) {
            binding.users.visibility = View.VISIBLE
            users.forEach { user ->
                val tv = TextView(binding.root.context)
                val params =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                val margin = dpToPx(requireContext(), 4f)
                params.setMargins(0, margin, margin * 2, margin)
                tv.layoutParams = params
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_user, 0,
                    0, 0
                )
                tv.compoundDrawablePadding = dpToPx(requireContext(), 10f)
                tv.maxLines = 1
                tv.text = user.name
                binding.users.addView(tv)
            }
        } else {
            binding.users.visibility = View.GONE
        }
    }

    override fun showConnectionError() {
        presenter.loadOrder()
    }

    private fun openOrderInfo() {
        val orderId = requireArguments().getInt("order_id")
        router.navigateTo(Screens.orderAddProductScreen(orderId))
    }

    /**
     * Subscribing here and unsubscribing in onPause keeps scanning active only while the fragment
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun onPause() {
        presenter.unsubscribeBarcodes()
        super.onPause()
    }

    /**
     * The timer is stopped so that no tick touches the binding after the view is gone.
     */
    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
    }

    /**
     * A null product id becomes -1 in the scanner route. Without Google services, an error is
     * shown instead of navigating.
     */
    private fun openOrderScreen(scanForOrderProduct: Int?) {
        val orderId = requireArguments().getInt("order_id")
        requireActivity().let { activity ->
            if (isGoogleServicesAvailable(activity)) {
                router.navigateTo(Screens.orderBarcodeScannerScreen(orderId = orderId, productId = scanForOrderProduct ?: -1))
            } else {
                showError(getString(R.string.google_services_unavailable))
            }
        }
    }

    companion object {
        /**
         * Stores the id under "order_id", the key that initPresenter, navigateToEditProduct,
         * openOrderInfo and openOrderScreen read back.
         */
        fun newInstance(orderId: Int): OrderFragment =
            OrderFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("order_id", orderId)
                    }
            }
    }
}
