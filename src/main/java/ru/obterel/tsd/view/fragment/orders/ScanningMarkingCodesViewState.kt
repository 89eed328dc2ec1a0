/*
 * Lets the presenter drive this screen: it can show a list of scanned products, close it, or close
 * it while handing back a list of confirmation strings, in addition to the inherited loading and
 * error calls.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.tsd.model.ScannedMarkingProductUiModel

/**
 * Records every call as a command and forwards it to the attached screens, so that a screen
 * attaching later can be brought up to date. The strategy of each command decides what stays in
 * the queue. The last product list and loading flag are kept and replayed, close and
 * setConfirmAndClose wait until some view handles them once, and errors reach only views attached
 * at call time. The inner classes wrap the arguments of each call for that replay.
 */
class `ScanningMarkingCodesView$$State` : MvpViewState<ScanningMarkingCodesView>(),
    ScanningMarkingCodesView {
    /**
     * beforeApply runs even with no view attached, so the list is queued first. Here it replaces
     * any earlier ShowProductsCommand, and the newest list is the one replayed on attach.
     */
    override fun showProducts(products: List<ScannedMarkingProductUiModel>) {
        val command = ShowProductsCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showProducts(products)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which for OneExecutionStateStrategy is the step that
        // removes the command. The close therefore stays pending until a view attaches and runs
        // it.
        if (hasNotView()) return

        views.forEach { view ->
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun setConfirmAndClose(confirmResult: List<String>) {
        val command = SetConfirmAndCloseCommand(confirmResult)
        viewCommands.beforeApply(command)

        // Delivery is once per queueing: removal happens after the call reaches the attached
        // views, or after replay to the first view that attaches.
        if (hasNotView()) return

        views.forEach { view ->
            view.setConfirmAndClose(confirmResult)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Errors use SkipStrategy. Nothing is queued, so a screen that is detached at this moment
     * never shows this message.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorRes(errorCode: Int) {
        // Resource-id errors go the same path as text errors; the Int is passed through unchanged.
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showErrorRes(errorCode)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(errorCode: Int, formatArg: Any?) {
        val command = ShowError2Command(errorCode, formatArg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showFormattedError(errorCode, formatArg)
        }

        viewCommands.afterApply(command)
    }

    override fun setLoading(loading: Boolean) {
        // Because the command uses AddToEndSingleStrategy, a sequence of true, true, false leaves
        // only false queued for a view that attaches afterwards.
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun showThrowable(error: Throwable) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showThrowable(error)
        }

        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        // This call has no arguments, yet it is still queued until some view handles it once.
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command's apply repeats the original call on whichever view the queue hands it,
     * whether during a live call or a replay.
     */
    inner class CloseCommand : ViewCommand<ScanningMarkingCodesView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.close()
        }
    }

    inner class SetConfirmAndCloseCommand(val confirmResult: List<String>) : ViewCommand<ScanningMarkingCodesView>("setConfirmAndClose", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.setConfirmAndClose(confirmResult)
        }
    }

    inner class ShowProductsCommand(val products: List<ScannedMarkingProductUiModel>) : ViewCommand<ScanningMarkingCodesView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.showProducts(products)
        }
    }

    /**
     * Replacement under AddToEndSingleStrategy goes by command class, so the tag showLoading does
     * not matter for which entry is dropped.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<ScanningMarkingCodesView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<ScanningMarkingCodesView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<ScanningMarkingCodesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.showError(message)
        }
    }

    inner class ShowError1Command(val errorCode: Int) : ViewCommand<ScanningMarkingCodesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.showErrorRes(errorCode)
        }
    }

    inner class ShowError2Command(val errorCode: Int, val formatArg: Any?) : ViewCommand<ScanningMarkingCodesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.showFormattedError(errorCode, formatArg)
        }
    }

    /**
     * This command holds the Throwable object itself. Under SkipStrategy, it is created and passed
     * to beforeApply but never stored.
     */
    inner class ShowThrowErrorCommand(val error: Throwable) : ViewCommand<ScanningMarkingCodesView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.showThrowable(error)
        }
    }

    inner class RunSyncServiceCommand : ViewCommand<ScanningMarkingCodesView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanningMarkingCodesView) {
            view.runSyncService()
        }
    }
}
