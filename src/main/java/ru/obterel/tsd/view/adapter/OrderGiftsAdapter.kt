/*
 * Binds promo gifts to count-selector rows with the image hidden. setItems replaces the gifts and
 * the canAdd flag together and redraws every row, so canAdd changes only through setItems. A count
 * change goes to onGiftClick with the gift id, and the count, cut to Int, is passed as orderId.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import ru.obterel.domain.model.order.Gift
import ru.obterel.tsd.databinding.ListItemOrderAddProductBinding

/**
 * The gifts of a promo event, each with a count selector. While no more gifts may be added, a
 * count can only go down.
 */
class OrderGiftsAdapter(private var items: List<Gift>) : RecyclerView.Adapter<OrderGiftsAdapter.ViewHolder>() {

    interface OnClickActions {
        fun onGiftClick(id: Int, orderId: Int)
    }

    private var listener: OnClickActions? = null
    private var canAdd = false

    fun setOnClickActions(listener: OnClickActions?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<Gift>, canAdd: Boolean) {
        items = newItems
        this.canAdd = canAdd
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemOrderAddProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemOrderAddProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(gift: Gift) {
            binding.text.text = gift.title
            binding.image.visibility = View.GONE
            // The previous subscriber is cleared before the selector is reset, so setting this
            // gift's quantity is not reported as a change.
            binding.cartSelector.subscribe(null)
            binding.cartSelector.setStep(null)
            // With canAdd false the limit is the gift's current count. For example, a count of 2
            // can drop to 1 but cannot rise to 3.
            binding.cartSelector.setMaxValue(if (canAdd) Float.MAX_VALUE else gift.count.toFloat())
            binding.cartSelector.setQuantity(gift.count.toFloat())
            binding.cartSelector.subscribe(Consumer { count ->
                listener?.onGiftClick(gift.id, count.toInt())
            })
        }
    }
}
