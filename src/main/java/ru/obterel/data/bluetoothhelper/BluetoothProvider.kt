/*
 * Talks to a paired device over an RFCOMM socket. connect finds the bonded device by address and
 * opens the socket, sendBytes writes, readResponse stores the reply, and disconnectAfter closes
 * everything. Every call after connect relies on the socket and stream fields that connect sets.
 * Methods return the provider for chaining, and their sleeps block the calling thread.
 */
package ru.obterel.data.bluetoothhelper

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import javax.inject.Singleton

@Singleton
@SuppressLint("MissingPermission")
class BluetoothProvider(applicationContext: Context) {
    private var context: Context = applicationContext
    /**
     * Resolved on first use, so constructing the provider does not touch the Bluetooth service.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }
    private var callback: BluetoothCallback? = null
    private var socket: BluetoothSocket? = null
    private var outputStream: OutputStream? = null
    private var inputStream: InputStream? = null
    private var response: ByteArray? = null
    private var aborted = false

    companion object {
        /**
         * Service record UUID that the socket connects to.
         */
        private val SERIAL_PORT_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
    }

    @Throws(IOException::class, InterruptedException::class, BluetoothException::class)
    fun connect(printerAddress: String): BluetoothProvider {
        aborted = false
        if (!isBluetoothReady)
            throw BluetoothException("Нет прав")

        callback?.onConnecting()
        val devices = bluetoothAdapter.bondedDevices
        // Only paired devices are searched; an empty set fails before any lookup.
        if (devices.size <= 0)
            throw BluetoothException("Нет подключенных устройств")

        // An empty address skips the search and reaches the not-found exception; addresses must
        // match exactly, including case.
        if (printerAddress.isNotEmpty()) {
            for (bluetoothDevice in devices) {
                if (bluetoothDevice.address.equals(printerAddress)) {
                    connectSocket(bluetoothDevice)
                    return this
                }
            }
        }

        throw BluetoothException("Устройство не найдено")
    }

    /**
     * From Android 12 (S), only the BLUETOOTH_CONNECT grant is checked, not whether the adapter is
     * on; earlier versions check only that the adapter is enabled.
     */
    private val isBluetoothReady: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            bluetoothAdapter.isEnabled
        }

    class BluetoothException(message: String) : Exception(message)

    @Throws(IOException::class, InterruptedException::class)
    private fun connectSocket(device: BluetoothDevice) {

        socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID)
        Thread.sleep(700)
        try {
            socket!!.connect()
        } catch (e: IOException) {
            // Closing and clearing the socket leaves no half-open socket behind before the error
            // is rethrown.
            socket!!.close()
            socket = null
            throw e
        }

        val localOutputStream = socket!!.outputStream
        val localInputStream = socket!!.inputStream

        setStreams(localOutputStream, localInputStream)
    }

    @Throws(IOException::class, InterruptedException::class)
    fun disconnectAfter(delay: Long = 1000): BluetoothProvider {
        Thread.sleep(delay)
        disconnect()

        return this
    }

    @Throws(IOException::class)
    private fun disconnect() {
        // If any close throws, the later closes and onDisconnected are skipped; the stream fields
        // keep their closed streams.
        outputStream!!.close()
        inputStream!!.close()
        socket!!.close()
        socket = null

        callback?.onDisconnected()
    }

    private fun setStreams(outputStream: OutputStream, inputStream: InputStream) {
        this.outputStream = outputStream
        this.inputStream = inputStream
    }

    /**
     * Null until readResponse has run, then holds its latest result.
     */
    fun getResponse(): ByteArray? {
        return response
    }

    @Throws(IOException::class, InterruptedException::class)
    fun sendBytes(printingByte: ByteArray): BluetoothProvider {
        outputStream!!.write(printingByte, 0, printingByte.size)
        outputStream!!.flush()
        // Every send blocks for one more second after flushing.
        Thread.sleep(1000)
        return this
    }

    /** Waits up to 60 seconds for incoming data, then reads everything available. */
    @Throws(IOException::class, InterruptedException::class)
    fun readResponse(): BluetoothProvider {
        var wait = 0

        // Polls once a second for up to 60 seconds; if nothing arrives, response becomes an empty
        // array, not null.
        while (inputStream!!.available() == 0) {
            if (wait < 60) {
                wait++
                Thread.sleep(1000)
            } else break
        }

        val rawBuffer = ByteArray(1024)
        var buffer = byteArrayOf()
        var bytes: Int

        // Stops as soon as available() reports zero, so data arriving after a pause is not
        // collected; chunks of up to 1024 bytes are appended in order.
        while (inputStream!!.available() > 0) {
            bytes = inputStream!!.read(rawBuffer)
            if (bytes >= 0) buffer += rawBuffer.copyOfRange(0, bytes)
        }

        response = buffer

        return this
    }
}
