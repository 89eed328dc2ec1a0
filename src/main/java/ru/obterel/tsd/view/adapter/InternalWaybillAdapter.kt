/*
 * Lists internal waybills in three-text rows. setItems keeps a copy of the list and redraws all
 * rows. Each bind fills the sender department's title, the formatted dispatch date and the
 * formatted total, and it sets a tap handler for that waybill.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.data.DateUtils
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.tsd.databinding.ListItemIternalWaybillBinding
import ru.obterel.tsd.util.PriceFormatUtility

/**
 * Список внутренних накладных: отправитель, дата отправки и сумма. Нажатие выбирает накладную.
 */
class InternalWaybillAdapter(
    private val itemClicks: (InternalWaybill) -> Unit
) : RecyclerView.Adapter<InternalWaybillAdapter.ViewHolder>() {

    private var items: List<InternalWaybill> = emptyList()

    fun setItems(newItems: List<InternalWaybill>) {
        // The list is copied, so the caller's later edits to its own list do not change the shown
        // rows.
        items = newItems.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemIternalWaybillBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemIternalWaybillBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: InternalWaybill) {
            // Set again on every bind, so a reused holder reports the waybill it shows now and not
            // the one it showed before.
            binding.root.setOnClickListener { itemClicks(model) }
            binding.firstText.text = model.departmentFrom.title
            // DateUtils and PriceFormatUtility decide the text of the date and the price.
            binding.secondText.text = DateUtils.formatDate(model.dateDispatch)
            binding.thirdText.text = PriceFormatUtility.format(model.totalPrice)
        }
    }
}
