/*
 * Shows a list of Zone items as check boxes in a RecyclerView and reports each user toggle to one
 * registered listener with the new state and the zone id. The whole list is replaced at once by
 * updateZones, which redraws every row.
 */
package ru.obterel.tsd.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.databinding.ListItemZoneBinding

class ZonesAdapter(data: List<Zone>) : RecyclerView.Adapter<ZonesAdapter.ZoneViewHolder>() {

    /**
     * Set through setOnItemCheckedChangeListener; receives the check state after the click and the
     * id of the clicked zone.
     */
    interface OnItemCheckedChangeListener {
        fun onItemChecked(checked: Boolean, zoneId: Int)
    }


    private var zones: List<Zone>
    private var checkedListener: OnItemCheckedChangeListener? = null

    init {
        zones = data
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneViewHolder {
        val binding = ListItemZoneBinding.inflate(LayoutInflater.from(parent.context))
        return ZoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
        val model = zones[position]
        holder.binding.apply {
            checkBox.text = model.title
            // Rows are recycled, so the checked state is reset from the model on each bind and not
            // kept from the zone this view showed before.
            checkBox.isChecked = model.isSelected
            // The click listener is replaced on every bind, so a click always reports the zone
            // currently bound to this row.
            checkBox.setOnClickListener { view -> onZoneClicked({ this@ZonesAdapter }.invoke(), model, view) }
        }
    }

    fun setOnItemCheckedChangeListener(listener: OnItemCheckedChangeListener?) {
        checkedListener = listener
    }

    fun updateZones(data: List<Zone>) {
        zones = data
        // Rebinds every visible row, because no difference between the old and new list is
        // computed.
        notifyDataSetChanged()
    }

    private fun onZoneClicked(adapter: ZonesAdapter, model: Zone, view: View) {
        // Only Checkable views are handled; the state is flipped here, and the listener receives
        // the flipped value.
        if (view is Checkable) {
            view.isChecked = !view.isChecked
            adapter.checkedListener!!.onItemChecked(view.isChecked, model.id)
        }
    }

    override fun getItemCount(): Int {
        return zones.size
    }

    class ZoneViewHolder(binding: ListItemZoneBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ListItemZoneBinding = binding

    }
}
