package ru.obterel.tsd.scanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.tsd.device.Device

/**
 * Принимает штрихкоды, которые аппаратный сканер устройства рассылает broadcast-интентами,
 * и передаёт их в BarcodeRepository.
 */
class ScannerBroadcastReceiver(
    private val device: Device,
    private val barcodeRepository: BarcodeRepository
) : BroadcastReceiver() {

    /**
     * The device's filter; null when the device sends no scans (UnknownDevice).
     */
    fun getIntentFilter(): IntentFilter? = device.getIntentFilter()

    override fun onReceive(context: Context, intent: Intent) {
        // The device gives null for an empty barcode or a foreign intent, which is ignored.
        val barcode = device.extractBarcode(intent) ?: return
        barcodeRepository.emitBarcode(barcode)
    }
}
