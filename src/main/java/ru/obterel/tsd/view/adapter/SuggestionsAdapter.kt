/*
 * Feeds product titles to a list view through ArrayAdapter. replaceItems swaps the whole content,
 * and the filter lets every item through. A tap on a title is pushed to selectSubject, so its
 * subscribers receive the chosen Product.
 */
package ru.obterel.tsd.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject
import ru.obterel.domain.model.Product
import ru.obterel.tsd.R

class SuggestionsAdapter(context: Context, list: MutableList<Product>) :
    ArrayAdapter<Product>(context, R.layout.B0, list), Filterable {

    /**
     * This is the same list object handed to ArrayAdapter, so replaceItems changes the caller's
     * list and what the base adapter counts.
     */
    private var items: MutableList<Product> = list
    val selectSubject: PublishSubject<Product> = PublishSubject.create()

    fun replaceItems(newList: List<Product>) {
        this.items.clear()
        this.items.addAll(newList)
        notifyDataSetChanged()
    }

    private val nameFilter: Filter = object : Filter() {

        override fun performFiltering(query: CharSequence?): FilterResults {
            val result = FilterResults()

            // The query text is not used. Any non-null query returns all items, and a null one
            // leaves an empty result with count 0.
            if (query != null) {
                result.values = items.toTypedArray()
                result.count = items.size
            }

            return result
        }

        override fun publishResults(query: CharSequence?, results: FilterResults?) {
            // An empty result, from a null query or from no items, invalidates the data set
            // instead of refreshing it.
            if (results != null && results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }

    override fun getFilter(): Filter = nameFilter

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        val row: FrameLayout = if (convertView == null) {
            val layout = LayoutInflater.from(context)
            layout.inflate(R.layout.B0, parent, false) as FrameLayout
        } else {
            convertView as FrameLayout
        }

        // A position past the end returns the row unbound, so a reused row keeps its earlier title
        // and click listener.
        if (items.size <= pos) {
            return row
        }

        val tvTitle = row.findViewById<TextView>(R.id.C4)
        val product = items[pos]
        tvTitle.text = product.title
        tvTitle.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        tvTitle.setOnClickListener {
            selectSubject.onNext(product)
        }

        return row
    }

}
