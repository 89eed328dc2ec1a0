/*
 * Shows each ProductItem as a platform two-line row, with the title on the first line and the
 * amount as text on the second. setItems replaces the whole list.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.waybill.ProductItem

/**
 * Итоговый список товаров накладной: название и принятое количество.
 */
class WaybillTotalAdapter(
    private var items: List<ProductItem>
) : RecyclerView.Adapter<WaybillTotalAdapter.ViewHolder>() {

    /**
     * Keeps a copy made by toList, so later changes to the caller's list are not seen until
     * setItems runs again. notifyDataSetChanged rebinds every row because no diff is computed.
     */
    fun setItems(newItems: List<ProductItem>) {
        items = newItems.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Looks up both text views of simple_list_item_2 once per holder, so binding a row only
     * assigns text.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(android.R.id.text1)
        private val amount: TextView = view.findViewById(android.R.id.text2)

        fun bind(model: ProductItem) {
            title.text = model.title
            amount.text = model.amount.toString()
        }
    }
}
