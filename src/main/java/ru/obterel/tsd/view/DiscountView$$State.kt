/*
 * Records discount-screen calls as commands and forwards each one to the attached views, so a view
 * that attaches later is brought up to date by replay. The printer model, Bluetooth connection
 * request and loading flag keep only their newest value. The Bluetooth start request survives
 * until it has been delivered once, and error calls are shown only to views attached at the moment
 * of the call.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.data.bluetoothhelper.printer.PrinterModel

open class `DiscountView$$State` : MvpViewState<DiscountView>(), DiscountView {
    /**
     * One-execution: queued until a view applies it, then removed, so Bluetooth is started once
     * per request rather than on every reattach.
     */
    inner class StartBluetoothCommand internal constructor() : ViewCommand<DiscountView>("startBluetooth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.startBluetooth()
        }
    }

    /**
     * The latest address and secure flag are kept, so each view that attaches afterwards receives
     * connectBluetoothDevice again with those same arguments.
     */
    inner class ConnectBluetoothDeviceCommand internal constructor(val address: String?, val secure: Boolean) : ViewCommand<DiscountView>("connectBluetoothDevice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.connectBluetoothDevice(address, secure)
        }
    }

    /**
     * A null model is stored and replayed like any other value and replaces any earlier model.
     */
    inner class ShowPrinterModelCommand internal constructor(val model: PrinterModel?) : ViewCommand<DiscountView>("showPrinterModel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showPrinterModel(model)
        }
    }

    /**
     * Tagged showLoading while the view method is setLoading; only the latest flag is replayed, so
     * a view attaching after setLoading(false) does not see a stale true.
     */
    inner class ShowLoadingCommand internal constructor(val loading: Boolean) : ViewCommand<DiscountView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.setLoading(loading)
        }
    }

    /**
     * The tag "runSyncService" is what the strategy sees, although runSyncService is called. It is
     * delivered once.
     */
    inner class RunSyncServiceCommand internal constructor() : ViewCommand<DiscountView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.runSyncService()
        }
    }

    inner class ShowDefaultErrorCommand internal constructor() : ViewCommand<DiscountView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showGenericError()
        }
    }

    /**
     * All three showError commands share one tag but use SkipStrategy, so none is stored, and an
     * error raised with no view attached never reaches a view.
     */
    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<DiscountView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showError(message)
        }
    }

    inner class ShowError1Command internal constructor(val code: Int) : ViewCommand<DiscountView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showErrorRes(code)
        }
    }

    inner class ShowError2Command internal constructor(val code: Int, val data: Any?) : ViewCommand<DiscountView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showFormattedError(code, data)
        }
    }

    /**
     * The Throwable reaches the views as given, and nothing keeps it after this call.
     */
    inner class ShowThrowErrorCommand internal constructor(val error: Throwable) : ViewCommand<DiscountView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: DiscountView) {
            view.showThrowable(error)
        }
    }

    override fun startBluetooth() {
        val command = StartBluetoothCommand()

        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached, which is what makes a later replay possible.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startBluetooth()
        }

        // Here afterApply drops the delivered start request; in the AddToEndSingle methods below,
        // the same call leaves the stored value in place.
        viewCommands.afterApply(command)
    }

    override fun connectBluetoothDevice(address: String?, secure: Boolean) {
        val command = ConnectBluetoothDeviceCommand(address, secure)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.connectBluetoothDevice(address, secure)
        }

        viewCommands.afterApply(command)
    }

    override fun showPrinterModel(model: PrinterModel?) {
        val command = ShowPrinterModelCommand(model)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPrinterModel(model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call replaces the previous loading state in the queue, so quick true/false toggles
     * leave only the last one for replay.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    override fun showThrowable(error: Throwable) {
        val command = ShowThrowErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showThrowable(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Reaches only the views attached at this moment; with none attached, the message is
     * discarded.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorRes(code: Int) {
        val command = ShowError1Command(code)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorRes(code)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command = ShowError2Command(code, data)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFormattedError(code, data)
        }

        viewCommands.afterApply(command)
    }
}
