/*
 * Describes a built-in scanner driven through the vendor ScanManager. configure resets the
 * scanner's parameters and then sets an output mode, and scans arrive as broadcasts that
 * extractBarcode reads.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.device.ScanManager

class Urovo : Device {
  override fun getIntentFilter(): IntentFilter? = IntentFilter().apply {
    addAction(INTENT_DATA_CODE_RECEIVED)
    addCategory(Intent.CATEGORY_DEFAULT)
  }

  override fun isSupported() = true

  override fun configure(context: Context) {
    val manager = ScanManager()
    // The reset comes first, so the mode switch below is applied on top of the reset parameters.
    manager.resetScannerParameters()
    manager.switchOutputMode(0)
  }

  override fun hasHardwareScanner() = true

  override fun hasScanner() = true

  override fun isScannerDevice() = true

  override fun isGmsAvailable() = true

  override fun extractBarcode(intent: Intent): String? =
    if (INTENT_DATA_CODE_RECEIVED == intent.action) intent.getStringExtra(BARCODE_KEY)
      ?.let { barcode -> barcode.takeIf { it.isNotEmpty() } } else null

  companion object {
    const val INTENT_DATA_CODE_RECEIVED = "android.intent.ACTION_DECODE_DATA"
    const val BARCODE_KEY = "barcode_string"
  }
}
