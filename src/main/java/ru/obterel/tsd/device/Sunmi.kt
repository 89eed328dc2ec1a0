/*
 * Describes a built-in scanner whose scans arrive as broadcasts with a single action. No setup is
 * sent, and the barcode is read from the data extra, with null for a missing or empty value.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class Sunmi : Device {

  override fun getIntentFilter(): IntentFilter? =
    IntentFilter(ACTION_DATA_CODE_RECEIVED)

  override fun isSupported() = true

  override fun configure(context: Context) = Unit

  override fun hasHardwareScanner() = true

  override fun hasScanner() = true

  override fun isScannerDevice() = true

  override fun isGmsAvailable() = true

  override fun extractBarcode(intent: Intent): String? {
    return intent.getStringExtra(EXTRA_SCAN_DATA)?.takeIf { it.isNotEmpty() }
  }

  companion object {
    const val ACTION_DATA_CODE_RECEIVED =
      "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED"

    const val EXTRA_SCAN_DATA = "data"
  }
}
