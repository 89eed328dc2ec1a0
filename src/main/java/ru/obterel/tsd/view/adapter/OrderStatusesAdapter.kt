/*
 * Lists order statuses. updateItems takes an untyped list and casts it. Each bind shows the status
 * text, hides the date view and shows the divider under every row except the last.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.tsd.databinding.ListItemOrderStatusBinding

/**
 * The statuses an order went through, one row each, with a divider between rows.
 */
class OrderStatusesAdapter(private var items: List<OrderStatus>) : RecyclerView.Adapter<OrderStatusesAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    fun updateItems(newItems: List<*>) {
        // Callers must pass a list of OrderStatus, because the cast does not check the elements.
        items = newItems as List<OrderStatus>
        // Redrawing every row also updates which row is last and so has no divider.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The last row is found from the position. For example, with 3 statuses only position 2
        // hides its divider.
        holder.bind(items[position], position == items.size - 1)
    }

    inner class ViewHolder(private val binding: ListItemOrderStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OrderStatus, isLast: Boolean) {
            binding.statusText.text = model.status
            // A status carries no date.
            binding.dateText.visibility = View.GONE
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }
}
