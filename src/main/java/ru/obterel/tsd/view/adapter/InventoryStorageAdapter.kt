/*
 * Binds storages into one-line rows that show their names. updateItems replaces the list by
 * reference and redraws all rows. A tap passes the storage and the tapped row view to onClick.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.obterel.domain.model.inventory.Storage

/**
 * The storages of the open inventory by name; a tap opens the storage.
 */
class InventoryStorageAdapter(
    private var items: List<Storage>,
    private val onClick: (Storage, View) -> Unit
) : RecyclerView.Adapter<InventoryStorageAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val storage = items[position]
        holder.name.text = storage.name
        // Set on each bind because the holder may have shown another storage before.
        holder.itemView.setOnClickListener { onClick(storage, it) }
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(list: List<Storage>) {
        // The caller's list is kept by reference, not copied.
        items = list
        notifyDataSetChanged()
    }
}
