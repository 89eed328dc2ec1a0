/*
 * Drives a built-in scanner through broadcast intents. configure claims the imager with properties
 * that turn on intent output under this class's own action, and extractBarcode then accepts only
 * broadcasts with that action. Claim and release messages both go through broadcastIntent, which
 * sends to each receiver that declares the action, or falls back to a plain broadcast when none is
 * found.
 */
package ru.obterel.tsd.device

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

class Honeywell : Device {
  override fun getIntentFilter(): IntentFilter? = IntentFilter().apply {
    addAction(ACTION_DATA_CODE_RECEIVED)
    addCategory(Intent.CATEGORY_DEFAULT)
  }

  override fun isSupported(): Boolean {
    return true
  }

  override fun configure(context: Context) {
    claimScanner(context)
  }

  override fun hasHardwareScanner() = true

  override fun hasScanner() = true

  override fun isScannerDevice() = true

  override fun isGmsAvailable() = true

  override fun extractBarcode(intent: Intent): String? = if (ACTION_DATA_CODE_RECEIVED == intent.action) {
    val version = intent.getIntExtra("version", 0)
    val barcode = intent.getStringExtra("data")
    // The result is null when the version is below 1, which includes the default 0 when that extra
    // is absent. It is also null when the data extra is null or empty.
    if (version >= 1 && !barcode.isNullOrEmpty()) barcode else null
  } else null

  private fun claimScanner(context: Context) {
    // Claim the scanner
    val properties = Bundle()
    // These two properties route decoded data as intents carrying ACTION_DATA_CODE_RECEIVED, the
    // same action that the filter and extractBarcode expect.
    properties.putBoolean("DPR_DATA_INTENT", true)
    properties.putString("DPR_DATA_INTENT_ACTION", ACTION_DATA_CODE_RECEIVED)
    properties.putBoolean(
      "DEC_EAN13_CHECK_DIGIT_TRANSMIT",
      true
    )
    broadcastIntent(
      context, Intent("com.honeywell.aidc.action.ACTION_CLAIM_SCANNER")
        .putExtra("com.honeywell.aidc.extra.EXTRA_SCANNER", "dcs.scanner.imager")
        .putExtra("com.honeywell.aidc.extra.EXTRA_PROFILE", "DEFAULT")
        .putExtra("com.honeywell.aidc.extra.EXTRA_PROPERTIES", properties)
    )
  }

  /**
   * Release the barcode scanner.
   */
  fun releaseScanner(context: Context) {
    val intent = Intent("com.honeywell.aidc.action.ACTION_RELEASE_SCANNER")
    broadcastIntent(context, intent)
  }

  private fun broadcastIntent(context: Context, intent: Intent) {
    // Send explicitly to every matching receiver.
    val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
    if (receivers.isNotEmpty()) {
      for (resolveInfo in receivers) {
        // Each receiver gets a fresh copy, so the component set for one receiver is not carried
        // into the next send.
        val explicitIntent = Intent(intent)
        val cn = ComponentName(
          resolveInfo.activityInfo.applicationInfo.packageName,
          resolveInfo.activityInfo.name
        )
        explicitIntent.component = cn
        context.sendBroadcast(explicitIntent)
      }
    } else {
      // No broadcast receiver found, send to any apps.
      context.sendBroadcast(intent)
    }
  }

  companion object {
    const val ACTION_DATA_CODE_RECEIVED = "com.honeywell.sample.action.BARCODE_DATA"
  }
}
