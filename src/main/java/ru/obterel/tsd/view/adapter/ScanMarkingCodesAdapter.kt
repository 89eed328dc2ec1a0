/*
 * Shows scanned marking products as one formatted line each, giving the title, the scanned count
 * and the target count. setItems replaces the whole list and redraws every row, with no diff.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListItemScanMarkingCodeBinding
import ru.obterel.tsd.model.ScannedMarkingProductUiModel

class ScanMarkingCodesAdapter : RecyclerView.Adapter<ScanMarkingCodesAdapter.ViewHolder>() {
    private var items = emptyList<ScannedMarkingProductUiModel>()

    fun setItems(newItems: List<ScannedMarkingProductUiModel>) {
        items = newItems
        // Without a diff, every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemScanMarkingCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemScanMarkingCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ScannedMarkingProductUiModel) {
            // The format resource receives three arguments in this order: the title, then
            // scannedCount, then targetCount.
            binding.messageText.text = itemView.context.getString(
                R.string.scanned_marking_product_format,
                model.title,
                model.scannedCount,
                model.targetCount
            )
        }
    }
}
