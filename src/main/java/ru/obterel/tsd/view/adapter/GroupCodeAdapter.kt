/*
 * Shows group codes in checked list rows. setItems keeps a copy of the given list and redraws
 * everything, and a row tap passes that row's model to itemClicks.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.model.GroupCodeModel

/**
 * Список групповых кодов накладной; отсканированные коды отмечены галочкой.
 */
class GroupCodeAdapter(
    private val itemClicks: (GroupCodeModel) -> Unit
) : RecyclerView.Adapter<GroupCodeAdapter.ViewHolder>() {

    private var items: List<GroupCodeModel> = emptyList()

    fun setItems(newItems: List<GroupCodeModel>) {
        // The list is copied, so later changes to the caller's list do not reach the rows until
        // setItems is called again.
        items = newItems.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_checked, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val view: CheckedTextView) : RecyclerView.ViewHolder(view) {

        fun bind(model: GroupCodeModel) {
            // The listener is set again on each bind because a holder is reused for other rows.
            view.setOnClickListener { itemClicks(model) }
            view.text = model.code
            view.isChecked = model.isScanned
        }
    }
}
