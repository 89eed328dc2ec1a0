/*
 * Lets a listener learn when the provider starts connecting and when it has disconnected.
 */
package ru.obterel.data.bluetoothhelper

interface BluetoothCallback {
    fun onDisconnected()
    fun onConnecting()
}
