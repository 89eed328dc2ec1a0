/*
 * Lists products by title for tag printing and lets callers fetch the product behind a position.
 * setItems diffs the new list against the current one, dispatches the changes, and then stores the
 * new list. It matches rows by equality of the whole Product and compares their contents by id.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.databinding.ListPrintTagItemBinding

class PrintTagItemsAdapter(items: List<Product>) : RecyclerView.Adapter<PrintTagItemsAdapter.ViewHolder>() {
    private var items = items

    /**
     * Reads the current list directly, so a position outside 0 until getItemCount() throws
     * IndexOutOfBoundsException.
     */
    fun getProduct(position: Int): Product {
        return items[position]
    }

    fun setItems(newItems: List<Product>) {
        val diffCallback = ItemsDiffCallback(newItems, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        diffResult.dispatchUpdatesTo(this)
        items = newItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListPrintTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListPrintTagItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var product: Product? = null

        fun bind(model: Product) {
            product = model

            binding.titleText.text = model.title
            // The secondary line is always cleared, so a recycled row never keeps text it showed
            // before.
            binding.secondaryText.text = ""
        }
    }


    class ItemsDiffCallback(private val newItems: List<Product>, private val oldItems: List<Product>) : DiffUtil.Callback() {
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
