/*
 * Shows a fixed list of menu items given at construction, and nothing replaces it. Each bind sets
 * the icon from a drawable resource id, sets the label and connects the container tap to
 * onItemClick.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.databinding.ListItemMenuBinding
import ru.obterel.tsd.model.MenuItem

/**
 * Список пунктов меню: иконка и подпись; нажатие на строку передаёт пункт в onItemClick.
 */
class MenuItemsAdapter(
    private val items: List<MenuItem>,
    private val onItemClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<MenuItemsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem) {
            binding.icon.setImageResource(item.icon)
            binding.label.setText(item.text)
            // The tap is bound on the container view, not on the row root. It is set again on each
            // bind because holders are reused.
            binding.container.setOnClickListener { onItemClick(item) }
        }
    }
}
