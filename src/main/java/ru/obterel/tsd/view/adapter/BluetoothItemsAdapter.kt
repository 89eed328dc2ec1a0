/*
 * Shows Bluetooth devices in one-line list rows by taking the ArrayAdapter's own row view and
 * replacing its text.
 */
package ru.obterel.tsd.view.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Список сопряжённых Bluetooth-устройств для выбора принтера: имя устройства, а без имени его адрес.
 */
class BluetoothItemsAdapter(context: Context, devices: List<BluetoothDevice>) :
    ArrayAdapter<BluetoothDevice>(context, android.R.layout.simple_list_item_1, devices) {

    /**
     * Android checks a permission when the device name is read; this annotation only turns off the
     * lint warning.
     */
    @SuppressLint("MissingPermission")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val device = getItem(position)
        (view as TextView).text = device?.name ?: device?.address
        return view
    }
}
