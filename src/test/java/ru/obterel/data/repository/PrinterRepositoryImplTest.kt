package ru.obterel.data.repository

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import ru.obterel.data.bluetoothhelper.BluetoothProvider
import ru.obterel.domain.model.tag.Tag

/** Printing a tag over Robolectric's Bluetooth shadows: only the paired printer with the exact address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterRepositoryImplTest {

    @Test
    fun printsToPairedPrinterByExactAddressOnly() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setBondedDevices(setOf(ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC")))
        val printer = PrinterRepositoryImpl(BluetoothProvider(app), app)
        val tag = Tag(Tag.OptionTag(58, 40, 1, false, false, 2),
            listOf(Tag.TextTag(10, 10, 0, "Milk", 2, false, 1, "1")), emptyList(), emptyList(), emptyList())

        printer.printTag(tag, "00:11:22:AA:BB:CC").blockingAwait()
        val e = printer.printTag(tag, "00:11:22:aa:bb:cc").blockingGet()
        assertEquals("Устройство не найдено", (e as BluetoothProvider.BluetoothException).message)
    }
}
