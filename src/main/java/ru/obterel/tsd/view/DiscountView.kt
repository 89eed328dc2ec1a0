/*
 * Declares the discount screen's view calls for showing the printer model and for starting and
 * connecting Bluetooth, on top of the shared loading and error calls.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface DiscountView : MvpView, ShowLoadingView, ShowErrorView {
    fun showPrinterModel(model: PrinterModel?)

    fun startBluetooth()

    fun connectBluetoothDevice(address: String?, secure: Boolean)
}
