/*
 * Sets up a DataWedge profile so that decoded scans reach this app as broadcasts, and reads
 * barcodes from those broadcasts. configure sends SET_CONFIG broadcasts whose bundle buildProfile
 * assembles from three plugin bundles and an app binding. The intent plugin names the same action
 * that getIntentFilter listens for, so the filter and extractBarcode only receive scans once that
 * profile has been applied.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

class Zebra : Device {
  override fun getIntentFilter(): IntentFilter? = IntentFilter().apply {
    addAction(ACTION_DATA_CODE_RECEIVED)
    addCategory(Intent.CATEGORY_DEFAULT)
  }

  override fun isSupported(): Boolean {
    return true
  }

  override fun configure(context: Context) {
    sendConfigIntents(context)
  }

  override fun hasHardwareScanner() = true

  override fun hasScanner() = true

  override fun isScannerDevice() = true

  override fun isGmsAvailable() = true

  override fun extractBarcode(intent: Intent): String? =
    if (intent.action.equals(ACTION_DATA_CODE_RECEIVED)) intent.getStringExtra(BARCODE_KEY)
      ?.takeIf { it.isNotEmpty() } else null

  private fun sendConfigIntents(context: Context) {
    // Each intent carries the profile under the SET_CONFIG key and asks for the last result under
    // the CONFIG_API identifier. The two intents are built the same way and are sent one after the
    // other.
    val intentForEnable = Intent().apply {
      action = ACTION_ZEBRA_DATAWEDGE
      putExtra(
        KEY_ZEBRA_SET_CONFIG,
        buildProfile(enableSend = true)
      )
      putExtra("SEND_RESULT", "LAST_RESULT")
      putExtra("COMMAND_IDENTIFIER", "CONFIG_API")
    }
    context.sendBroadcast(intentForEnable)

    val intentForDisable = Intent().apply {
      action = ACTION_ZEBRA_DATAWEDGE
      putExtra(
        KEY_ZEBRA_SET_CONFIG,
        buildProfile(enableSend = false)
      )
      putExtra("SEND_RESULT", "LAST_RESULT")
      putExtra("COMMAND_IDENTIFIER", "CONFIG_API")
    }
    context.sendBroadcast(intentForDisable)
  }

  // Основная конфигурация Zebra
  private fun buildProfile(enableSend: Boolean): Bundle {
    return Bundle().apply {
      // Конфигурация плагинов
      putParcelableArrayList(
        "PLUGIN_CONFIG", arrayListOf(
          buildBarcodePlugin(),
          buildIntentPlugin(),
          buildKeystrokePlugin()
        )
      )

      // Основные настройки профиля
      putString("PROFILE_NAME", "Obterel")
      putString("PROFILE_ENABLED", "true")
      // The profile is created only if it is missing; otherwise the existing "Obterel" profile is
      // updated with these plugins.
      putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST")

      // Привязка к приложению
      putParcelableArray(
        "APP_LIST", arrayOf(
          buildAppBundle()
        )
      )
    }
  }

  // Плагин сканирования штрихкодов
  private fun buildBarcodePlugin(): Bundle {
    return Bundle().apply {
      putString("PLUGIN_NAME", "BARCODE")
      putString("RESET_CONFIG", "true")
      putBundle(
        "PARAM_LIST", Bundle().apply {
          putString("scanner_selection", "auto")
          putString("scanner_input_enabled", "true")
        })
    }
  }

  // Привязка к вашему приложению
  private fun buildAppBundle(): Bundle {
    return Bundle().apply {
      putString("PACKAGE_NAME", "ru.obterel.tsd")
      // The wildcard binds the profile to every activity in the package, so scans are routed to
      // the app whichever screen is open.
      putStringArray("ACTIVITY_LIST", arrayOf("*"))
    }
  }

  // Для Intent
  private fun buildIntentPlugin(): Bundle {
    return Bundle().apply {
      putString("PLUGIN_NAME", "INTENT")
      putString("RESET_CONFIG", "true")
      putBundle(
        "PARAM_LIST", Bundle().apply {
          putString("intent_output_enabled", "true")
          // This action must stay equal to ACTION_DATA_CODE_RECEIVED, or the broadcasts will not
          // match getIntentFilter.
          putString("intent_action", "com.xcheng.scanner.action.BARCODE_DECODING_BROADCAST")
          putString("intent_category", "android.intent.category.DEFAULT")
          putInt("intent_delivery", 2) // Broadcast
        })
    }
  }

  // Явное отключение Keystroke
  private fun buildKeystrokePlugin(): Bundle {
    return Bundle().apply {
      putString("PLUGIN_NAME", "KEYSTROKE")
      putBundle(
        "PARAM_LIST", Bundle().apply {
          // With keystroke output off, scans arrive only through the intent plugin and not also as
          // typed text.
          putString("keystroke_output_enabled", "false")
        })
    }
  }

  companion object {
    const val ACTION_DATA_CODE_RECEIVED =
      "com.xcheng.scanner.action.BARCODE_DECODING_BROADCAST"
    const val ACTION_ZEBRA_DATAWEDGE = "com.symbol.datawedge.api.ACTION"
    const val KEY_ZEBRA_SET_CONFIG = "com.symbol.datawedge.api.SET_CONFIG"
    const val BARCODE_KEY = "com.symbol.datawedge.data_string"
  }
}
