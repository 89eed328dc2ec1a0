/*
 * Turns a map from storage name to product count into a list of pairs, so the rows follow the
 * map's iteration order. setItems rebuilds that list and redraws every row.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemOrderStorageBinding

/**
 * The storages an order is collected from, each with its number of products, in the map's order.
 */
class OrderStorageAdapter(items: Map<String, Int>) : RecyclerView.Adapter<OrderStorageAdapter.ViewHolder>() {

    /**
     * The map entries become (name, count) pairs, so rows can be read by index.
     */
    private var items: List<Pair<String, Int>> = items.toList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: Map<String, Int>) {
        items = newItems.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemOrderStorageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemOrderStorageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String, Int>) {
            binding.nameText.text = item.first
            // The count both chooses the plural form and fills its placeholder, so 1 and 5 may get
            // different wording. The text goes into addressText.
            binding.addressText.text = itemView.resources.getQuantityString(R.plurals.a, item.second, item.second)
        }
    }
}
