package ru.obterel.tsd.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Product names found in the inventory. The list passed in is the one ArrayAdapter shows, and
 * setItems refills it in place; a row tap sends its position through clicks().
 */
class InventorySuggestionsAdapter(context: Context, private val items: ArrayList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, items) {

    private val clickSubject: PublishSubject<Int> = PublishSubject.create()

    fun clicks(): Observable<Int> = clickSubject

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // The presenter has already searched, so every query shows the current items unfiltered.
    private val allFilter: Filter = object : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val result = FilterResults()
            result.values = items
            result.count = items.size
            return result
        }

        override fun publishResults(query: CharSequence?, results: FilterResults?) {
            if (results != null && results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }
    }

    override fun getFilter(): Filter = allFilter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        row.setOnClickListener { clickSubject.onNext(position) }
        return row
    }
}
