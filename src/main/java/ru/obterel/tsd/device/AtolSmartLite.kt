/*
 * Describes a terminal with a built-in scanner that reports each scan as a broadcast. The filter
 * admits only that one action, no setup is sent to the device, and the barcode is read from a
 * single string extra.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class AtolSmartLite : Device {
  override fun getIntentFilter(): IntentFilter? {
    return IntentFilter(ACTION_DATA_CODE_RECEIVED)
  }

  override fun isSupported(): Boolean {
    return true
  }

  override fun configure(context: Context) = Unit

  override fun hasHardwareScanner() = true

  override fun hasScanner() = true

  override fun isScannerDevice() = true

  override fun isGmsAvailable() = false

  override fun extractBarcode(intent: Intent): String? {
    // A missing extra and an empty string both give null.
    return intent.getStringExtra(BARCODE_KEY_ATOL_LITE)?.takeIf { it.isNotEmpty() }
  }

  companion object {
    const val ACTION_DATA_CODE_RECEIVED = "com.xcheng.scanner.action.BARCODE_DECODING_BROADCAST"
    const val BARCODE_KEY_ATOL_LITE = "EXTRA_BARCODE_DECODING_DATA"
  }
}
