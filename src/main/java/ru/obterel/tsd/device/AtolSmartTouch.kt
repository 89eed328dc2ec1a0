/*
 * Describes a built-in scanner whose scans arrive as broadcasts. Nothing is configured on the
 * device, and the barcode is taken from one string extra, with null for a missing or empty value.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class AtolSmartTouch : Device {
  override fun getIntentFilter(): IntentFilter? = IntentFilter().apply {
    addAction(ACTION_DATA_CODE_RECEIVED)
    // Every category on an incoming intent must be listed in the filter, so adding the default
    // category lets a broadcast that carries it still match.
    addCategory(DEFAULT_CATEGORY)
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
    return intent.getStringExtra(ATOL_TOUCH_INTENT_KEY)?.takeIf { it.isNotEmpty() }
  }

  companion object {
    const val ACTION_DATA_CODE_RECEIVED = "com.hht.scanwedge"
    const val DEFAULT_CATEGORY = "android.intent.category.DEFAULT"
    const val ATOL_TOUCH_INTENT_KEY = "com.hht.datawedge.data_string"
  }
}
