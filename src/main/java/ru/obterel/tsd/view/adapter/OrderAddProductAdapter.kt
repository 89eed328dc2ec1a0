/*
 * Binds order-add models into rows with a title, the first photo and a quantity selector. setItems
 * replaces the list by reference and redraws everything. When the user changes a quantity, the new
 * value is written back into the model and reported with the product id to the listener from
 * setOnClickActions. That listener may be null. findPosition finds a row by the model's itemId.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import ru.obterel.domain.model.Product
import ru.obterel.tsd.databinding.ListItemOrderAddProductBinding
import ru.obterel.tsd.model.OrderAddProductModel
import ru.obterel.tsd.util.ImageUtility

/**
 * The products being added to an order, each with a quantity selector. Weighed products step by
 * their own step, the others by one.
 */
class OrderAddProductAdapter(private val context: Context) : RecyclerView.Adapter<OrderAddProductAdapter.ViewHolder>() {

    interface OnClickActions {
        fun onCountChanged(productId: Int, count: Float)
    }

    private var listener: OnClickActions? = null
    private var items = emptyList<OrderAddProductModel>()

    fun setOnClickActions(listener: OnClickActions?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<OrderAddProductModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * The row of the product with this id, or -1.
     */
    fun findPosition(productId: Int): Int = items.indexOfFirst { it.itemId == productId }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemOrderAddProductBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemOrderAddProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OrderAddProductModel) {
            binding.text.text = model.product.title
            // Only the first photo is loaded; a missing photo list passes null to ImageUtility.
            ImageUtility.loadImage(binding.image, model.product.photos?.firstOrNull())
            // The old row's subscriber goes first, so setting the quantity reports nothing.
            binding.cartSelector.subscribe(null)
            // A null step gives the selector's default step. Only products measured in KG pass
            // their own step.
            binding.cartSelector.setStep(if (model.product.unit == Product.Unit.KG) model.product.step else null)
            binding.cartSelector.setQuantity(model.count)
            binding.cartSelector.subscribe(Consumer { count ->
                model.count = count
                listener?.onCountChanged(model.product.id, count)
            })
        }
    }
}
