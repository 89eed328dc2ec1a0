package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class UnknownDevice : Device {
  /**
   * Null filter and isSupported false: this device offers no scan source, and extractBarcode
   * always yields null.
   */
  override fun getIntentFilter(): IntentFilter? = null

  override fun isSupported() = false

  override fun extractBarcode(intent: Intent): String? = null

  override fun configure(context: Context) {
    // Nothing to do
  }

  override fun hasHardwareScanner() = false

  override fun hasScanner() = false

  override fun isScannerDevice() = false

  /**
   * The model is not known, so no Google services are claimed for it.
   */
  override fun isGmsAvailable() = false
}
