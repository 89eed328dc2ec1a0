/*
 * Shows orders in a RecyclerView, one card per order, and keeps a live countdown on each
 * unfinished order. setOrders diffs the incoming list against the current one, dispatches the
 * changes, then stores the new list that getItemCount and onBindViewHolder read. Each ViewHolder
 * fills in the order's texts and icons. A finished order shows its planned date; any other order
 * starts a main-looper Handler that re-runs updateTime every second and restyles the card as in
 * progress, overdue or default. bind and onViewRecycled both clear the handler's callbacks, so a
 * reused holder never keeps ticking for an order it no longer shows.
 */
package ru.obterel.tsd.view.adapter

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import kotlin.math.abs
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderSubtype
import ru.obterel.domain.model.order.OrderType
import ru.obterel.domain.model.user.User
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemOrderBinding
import ru.obterel.tsd.util.PriceFormatUtility
import ru.obterel.tsd.view.util.TimeUtil

class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {
    /**
     * The list currently shown; it is replaced as a whole by setOrders.
     */
    private var orders = emptyList<Order>()
    private var clickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.clickListener = onClickListener
    }

    fun setOrders(newOrders: List<Order>) {
        // The constructor takes the new list first and the old list second, the reverse of
        // DiffUtil's old/new wording.
        val diffCallback = ItemsDiffCallback(newOrders, orders)
        // Passing true asks DiffUtil to also detect moves, so reordered orders animate as moves
        // rather than as removals plus insertions.
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        diffResult.dispatchUpdatesTo(this)
        orders = newOrders
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the per-second updates so a holder waiting in the pool does not keep rewriting its
        // views for an order that has left the screen.
        holder.stopTimer()
    }

    inner class ViewHolder(private val binding: ListItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Non-null only while a countdown is running; stopTimer resets it to null and startTimer
         * replaces it.
         */
        private var handler: Handler? = null

        fun bind(model: Order) {
            // The listener is set again on every bind so the click reports the order now shown,
            // not the one this holder showed before recycling.
            binding.root.setOnClickListener {
                clickListener?.onClick(model)
            }

            // Drops the ticks left over from the previous order before the holder is rebound.
            handler?.removeCallbacksAndMessages(null)

            binding.subtitleText.text = String.format(binding.root.context.getString(R.string.order_number_format), model.code)
            binding.valueText.text = PriceFormatUtility.formatPrice(model.sum)

            if (model.isFinished) {
                stopTimer()
                binding.detailText.text = DateUtils.formatDate(model.timePlan)
                applyDefaultStyle(model)
            } else {
                updateTime(model)
                startTimer(model)
            }

            // Assigned users are listed by name. If there are none, the label falls back to a
            // pluralised product count. Each element of users is cast to User.
            binding.labelText.text = if (model.users.isNotEmpty()) {
                model.users.joinToString(", ") { user -> (user as User).name }
            } else {
                binding.root.context.resources.getQuantityString(R.plurals.products_count, model.products.size, model.products.size)
            }
            binding.imageMiddle.visibility = if (model.hasBar) View.VISIBLE else View.GONE
            binding.imageStart.setImageResource(getIconRes(model.deliverType, model.subtype))
        }

        /**
         * DELIVERY and DELIVERY_TAXI have their own icons. Every other type is decided by subtype,
         * and a subtype not listed falls back to the pickup icon.
         */
        fun getIconRes(type: OrderType, subtype: OrderSubtype): Int {
            return when (type) {
                OrderType.DELIVERY -> R.drawable.ic_delivery
                OrderType.DELIVERY_TAXI -> R.drawable.ic_delivery_taxi
                else -> {
                    when (subtype) {
                        OrderSubtype.CAR -> R.drawable.ic_car
                        OrderSubtype.CARRIAGE -> R.drawable.ic_carriage
                        OrderSubtype.ANOTHER -> R.drawable.ic_another
                        else -> R.drawable.ic_pickup
                    }
                }
            }
        }

        fun stopTimer() {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }

        /**
         * The first tick is delayed only up to the next second boundary: with a current time
         * ending in 567 ms, the delay is 1000 - 567 = 433 ms. After that the runnable reposts
         * itself every 1000 ms until the handler's callbacks are removed.
         */
        fun startTimer(order: Order) {
            handler = Handler(Looper.getMainLooper())
            val r = object : Runnable {
                override fun run() {
                    updateTime(order)
                    // Reposting goes through the handler field, so once stopTimer sets it to null
                    // the chain ends after the current run.
                    handler?.postDelayed(this, 1000L)
                }
            }
            // First tick is aligned to the next full second
            handler?.postDelayed(r, 1000L - Date().time % 1000L)
        }

        private fun updateTime(order: Order) {
            // Seconds left until timePrepare. The value is negative once that time has passed.
            // Integer division truncates toward zero, so 1.5 s late gives -1, and 0.5 s late gives
            // 0.
            val seconds = (order.timePrepare.time - Date().time) / 1000
            // Style priority: any assigned user means in progress, whatever the time. Without
            // users, an order that is due or late and not finished is overdue. Anything else gets
            // the default style.
            if (order.users.isNotEmpty()) {
                applyInProgressStyle(order)
            } else if (seconds <= 0 && !order.isFinished) {
                applyOverdueStyle(order)
            } else {
                applyDefaultStyle(order)
            }

            // A late order gets a leading dash before its absolute duration: 90 s late gives
            // seconds = -90, shown as the dash followed by formatDuration(90).
            binding.detailText.text = (if (seconds < 0) "\u2013" else "") + TimeUtil.formatDuration(abs(seconds))
        }

        private fun getColor(id: Int): Int {
            return ContextCompat.getColor(binding.root.context, id)
        }

        /**
         * Each style method sets the same background, text colours and frame/imageEnd visibility,
         * so nothing from the previous style survives when a recycled card changes state.
         */
        private fun applyOverdueStyle(order: Order) {
            binding.root.apply {
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.red))
                setBackgroundResource(R.drawable.bg_order)
            }
            binding.frame.visibility = View.GONE
            binding.detailText.setTextColor(getColor(R.color.white))
            binding.subtitleText.setTextColor(getColor(R.color.white))
            binding.valueText.setTextColor(getColor(R.color.white))
            binding.labelText.setTextColor(getColor(R.color.white))
            // A null feeSum counts as 0, so the end image appears only for a positive fee.
            binding.imageEnd.visibility = if ((order.feeSum ?: 0F) > 0) View.VISIBLE else View.GONE
        }

        private fun applyInProgressStyle(order: Order) {
            binding.root.apply {
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
                setBackgroundResource(R.drawable.bg_order)
            }
            binding.frame.visibility = View.VISIBLE
            binding.detailText.setTextColor(getColor(R.color.text_primary))
            binding.subtitleText.setTextColor(getColor(R.color.text_primary))
            binding.valueText.setTextColor(getColor(R.color.text_secondary))
            binding.labelText.setTextColor(getColor(R.color.text_secondary))
            binding.imageEnd.visibility = if ((order.feeSum ?: 0F) > 0) View.VISIBLE else View.GONE
        }

        private fun applyDefaultStyle(order: Order) {
            binding.frame.visibility = View.GONE
            // Orders with a positive fee use the lighting background. Its tint is cleared so the
            // drawable keeps its own colours, and the text is switched to white.
            if ((order.feeSum ?: 0F) > 0) {
                binding.root.apply {
                    backgroundTintList = null
                    setBackgroundResource(R.drawable.bg_order_lighting)
                }
                binding.detailText.setTextColor(getColor(R.color.white))
                binding.subtitleText.setTextColor(getColor(R.color.white))
                binding.valueText.setTextColor(getColor(R.color.white))
                binding.labelText.setTextColor(getColor(R.color.white))
                binding.imageEnd.visibility = View.VISIBLE
            } else {
                binding.root.apply {
                    backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
                    setBackgroundResource(R.drawable.bg_order)
                }
                binding.detailText.setTextColor(getColor(R.color.text_primary))
                binding.subtitleText.setTextColor(getColor(R.color.text_primary))
                binding.valueText.setTextColor(getColor(R.color.text_secondary))
                binding.labelText.setTextColor(getColor(R.color.text_secondary))
                binding.imageEnd.visibility = View.GONE
            }
        }

    }

    interface OnClickListener {
        fun onClick(order: Order)
    }

    /**
     * Rows are matched by equality of the whole Order objects, and their contents are compared by
     * id alone.
     */
    class ItemsDiffCallback(private val newItems: List<Order>, private val oldItems: List<Order>) : DiffUtil.Callback() {
        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }
    }
}
