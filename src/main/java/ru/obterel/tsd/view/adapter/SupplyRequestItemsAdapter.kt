/*
 * Lists supply requests with delivery date, sum and contractor in a RecyclerView. updateItems
 * diffs the new list against the held one by id, detecting moves, then replaces it. A tap on a row
 * passes its bound request to itemClicks.
 */
package ru.obterel.tsd.view.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.waybill.SupplyRequest
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ListSupplyRequestItemBinding
import ru.obterel.tsd.util.PriceFormatUtility

class SupplyRequestItemsAdapter(
    private var items: List<SupplyRequest>,
    val itemClicks: (SupplyRequest) -> Unit
) : RecyclerView.Adapter<SupplyRequestItemsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding =
            ListSupplyRequestItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    fun updateItems(newItems: List<SupplyRequest>) {
        // ItemsDiffCallback expects the new list first and the old one second, and this call keeps
        // that order.
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(newItems, items), true)
        result.dispatchUpdatesTo(this)
        items = newItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ListSupplyRequestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned on each bind and read by the click handler set in init, so a click reports the
         * request this holder last bound.
         */
        private lateinit var model: SupplyRequest

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is -1 (NO_POSITION) when the row no longer maps to
                // adapter data, for example during a removal, and such clicks are skipped.
                if (bindingAdapterPosition >= 0) {
                    itemClicks(model)
                }
            }
        }

        fun bind(model: SupplyRequest) = with(binding) {
            this@ViewHolder.model = model
            val ctx = binding.root.context
            // Falls back to the request date when no delivery date is set, then puts the formatted
            // date into string resource b0.
            tvDeliveryDate.text = ctx.getString(
                R.string.b0,
                DateUtils.formatDate(model.deliveryDate ?: model.date)
            )
            // A missing sum is shown as 0.
            tvSum.text = PriceFormatUtility.format(model.sum ?: 0f)
            tvContractor.text = model.contractorName
        }

    }

    class ItemsDiffCallback(
        private val newList: List<SupplyRequest>,
        private val oldList: List<SupplyRequest>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Requests are matched by id, so one whose other fields change is rebound rather than
            // replaced.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

    }

}
