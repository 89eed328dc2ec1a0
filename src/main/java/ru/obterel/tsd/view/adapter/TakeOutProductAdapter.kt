/*
 * Binds hall remains into print-tag list rows. setItems replaces the list by reference and redraws
 * every row. The holder is a plain nested class because binding uses nothing from the adapter.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.hall.RemainsModel
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListPrintTagItemBinding

/**
 * Остатки товаров в зале: название и количество.
 */
class TakeOutProductAdapter : RecyclerView.Adapter<TakeOutProductAdapter.ViewHolder>() {
    private var items: List<RemainsModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<RemainsModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListPrintTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ViewHolder(private val binding: ListPrintTagItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: RemainsModel) {
            binding.titleText.text = model.nomenclatureTitle
            // The amount becomes text through its own toString before it fills the amount_format
            // placeholder, so the number appears exactly as toString prints it.
            binding.secondaryText.text = binding.root.context.getString(R.string.amount_format, model.amount.toString())
        }
    }
}
