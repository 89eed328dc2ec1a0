/*
 * Shows product search results as titles in a RecyclerView. updateProducts diffs the new list
 * against the held one, matching products by id and detecting moves, then replaces it. Each row
 * reports a tap, with the product it last bound, to an optional OnClickListener.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.Product
import ru.obterel.tsd.databinding.ListItemSearchProductBinding

class SearchProductAdapter(private var products: List<Product>) :
    RecyclerView.Adapter<SearchProductAdapter.ViewHolder>() {

    /**
     * This stays null until setClickListener is called, and taps are dropped while it is null.
     */
    private var clickListener: OnClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemSearchProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    fun updateProducts(newProducts: List<Product>) {
        // ItemsDiffCallback takes the new list first and the old one second, so this argument
        // order must match it. Swapping them would turn insertions into removals.
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(newProducts, products), true)
        result.dispatchUpdatesTo(this)
        products = newProducts
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class ViewHolder(private val binding: ListItemSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by every bind, so the listener from init receives the product the row currently
         * shows.
         */
        private lateinit var model: Product

        init {
            binding.root.setOnClickListener {
                clickListener?.onProductClick(model)
            }
        }

        fun bind(model: Product) = with(binding) {
            this@ViewHolder.model = model
            tvTitle.text = model.title
        }

    }

    class ItemsDiffCallback(
        private val newList: List<Product>,
        private val oldList: List<Product>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The same id means the same row; a product whose other fields change is rebound in
            // place.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

    }

    interface OnClickListener {
        fun onProductClick(product: Product)
    }

}
