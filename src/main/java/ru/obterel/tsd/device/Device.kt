package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

interface Device {

  /**
   * A null filter means there is no broadcast to listen for, as with UnknownDevice.
   */
  fun getIntentFilter(): IntentFilter?

  fun isSupported(): Boolean

  /**
   * Returns null when the intent holds no usable barcode. Implementations never return an empty
   * string.
   */
  fun extractBarcode(intent: Intent): String?

  fun configure(context: Context)

  /**
   * The device has a built-in scanner that sends its scans as broadcasts.
   */
  fun hasHardwareScanner(): Boolean

  fun hasScanner(): Boolean

  /**
   * A terminal made for scanning: the camera scanner is not offered on it.
   */
  fun isScannerDevice(): Boolean

  /**
   * The model ships with Google Mobile Services.
   */
  fun isGmsAvailable(): Boolean

  enum class SupportDevice(val model: String) {
    AtolSmartLite("ATOL Smart.Lite"),
    AtolSmartTouch("Smart.Touch"),
    HoneywellEDA51("EDA51"),
    ZebraTC21("TC21"),
    UrovoDT50("DT50"),
    SunmiL2SPRO("L2s_PRO")
  }
}
