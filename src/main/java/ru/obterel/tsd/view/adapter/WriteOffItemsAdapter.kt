/*
 * Binds each WriteOffProduct into a platform two-line row straight from the holder's public text
 * views. setItems swaps the list and redraws every row, because no diff is computed.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.obterel.domain.model.writeoff.WriteOffProduct

/**
 * The products of the write-off act: title, then the amount formula with its unit and the reason.
 */
class WriteOffItemsAdapter(private var items: List<WriteOffProduct>) :
    RecyclerView.Adapter<WriteOffItemsAdapter.ViewHolder>() {

    /**
     * Holds text1 and text2 of simple_list_item_2, so a bind does not search the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val details: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        holder.title.text = product.productTitle
        // Builds the line from a string template. For example, formula 2+3, unit kg and reason
        // Damage give "2+3 kg · Damage".
        holder.details.text = "${product.formula} ${product.productUnitName} · ${product.reasonTitle}"
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<WriteOffProduct>) {
        // Keeps the given list reference itself. A later change to that list shows only after
        // another bind or notify call.
        items = list
        notifyDataSetChanged()
    }
}
