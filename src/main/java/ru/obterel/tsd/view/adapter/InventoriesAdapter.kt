/*
 * Binds inventories into two-line rows. The title is a format string filled with the inventory id,
 * and the subtitle joins the storage names. A tap passes the inventory and the tapped view to
 * onClick. setItems replaces the list by reference and redraws all rows.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.tsd.R

/**
 * The open inventories, one row each with its number and storages; a tap opens the inventory.
 */
class InventoriesAdapter(
    private var items: List<Inventory>,
    private val onClick: (Inventory, View) -> Unit
) : RecyclerView.Adapter<InventoriesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val inventory = items[position]
        holder.title.text = holder.itemView.context.getString(R.string.inventory_number, inventory.id)
        // joinToString uses its default ", " separator, so an inventory with no storages gets an
        // empty subtitle.
        holder.subtitle.text = inventory.storages.joinToString { it.name }
        holder.itemView.setOnClickListener { onClick(inventory, it) }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<Inventory>) {
        // The list is kept as given; it is not copied.
        items = list
        notifyDataSetChanged()
    }
}
