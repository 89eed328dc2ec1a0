/*
 * Lists partners by name through a ListAdapter, which diffs submitted lists itself, and reports
 * the tapped partner through selectPartner.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.domain.model.config.Partner
import ru.obterel.tsd.databinding.ItemSearchCompanyBinding

class SearchCompanyAdapter(
    private val selectPartner: (Partner) -> Unit
) : ListAdapter<Partner, SearchCompanyAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Partner>() {
        override fun areContentsTheSame(oldItem: Partner, newItem: Partner): Boolean =
            oldItem == newItem

        /**
         * Partners with the same name count as the same row, so one whose other fields changed is
         * rebound in place.
         */
        override fun areItemsTheSame(oldItem: Partner, newItem: Partner): Boolean =
            oldItem.name == newItem.name
    }
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder gets only an index-to-partner lambda, so getItem resolves the position
        // against the list that is current when the click happens.
        return ViewHolder(
            binding = ItemSearchCompanyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            selectPartnerIndex = { pos -> selectPartner(getItem(pos)) }
        )
    }

    class ViewHolder(
        private val binding: ItemSearchCompanyBinding,
        selectPartnerIndex: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads the position on each click. NO_POSITION,
         * as for a row being removed, is ignored.
         */
        init {
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) selectPartnerIndex(pos)
            }
        }

        fun bind(item: Partner) {
            with(binding) {
                tvName.text = item.name
            }
        }
    }
}
