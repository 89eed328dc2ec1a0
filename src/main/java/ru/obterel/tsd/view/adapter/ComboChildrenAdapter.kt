/*
 * Binds combo child items into RecyclerView rows. setItems swaps the whole list and redraws every
 * row. Each row shows the title and the count, formatted by one DecimalFormat that all rows share.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obterel.tsd.databinding.ComboListItemLayoutBinding
import ru.obterel.tsd.model.ComboItemUIModel

/**
 * The child items of a combo product: title and count per one combo.
 */
class ComboChildrenAdapter : RecyclerView.Adapter<ComboChildrenAdapter.ViewHolder>() {

    private var items = emptyList<ComboItemUIModel>()
    /**
     * Prints at most three fraction digits, drops trailing zeros and uses the default locale's
     * separator. For example, 3.0 prints as "3", 2.5 as "2.5" and 0.12345 as "0.123".
     */
    private val formatter = DecimalFormat("#.###")

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<ComboItemUIModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ComboListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ComboListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ComboItemUIModel) {
            binding.primaryText.text = model.title
            binding.secondaryText.text = formatter.format(model.count)
        }
    }
}
