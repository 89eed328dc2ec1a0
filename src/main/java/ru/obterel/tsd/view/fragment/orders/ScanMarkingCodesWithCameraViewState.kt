/*
 * Sits between the presenter and the attached screens. Each call becomes a command object, is
 * recorded in the command queue according to its strategy, and is then forwarded to every attached
 * view. When a screen attaches later, the queue replays what it still holds, so the latest product
 * list and loading flag reappear and a pending close reaches it once. The nested command classes
 * keep each call's arguments and repeat the call in apply.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.tsd.model.ScannedMarkingProductUiModel

/**
 * Implements the view interface itself, so the presenter talks to this object instead of a screen;
 * views holds the screens attached right now.
 */
class `ScanMarkingCodesWithCameraView$$State` : MvpViewState<ScanMarkingCodesWithCameraView>(),
    ScanMarkingCodesWithCameraView {
    /**
     * Every method follows the same three steps: beforeApply records the command, the call is
     * forwarded only if a view is attached, and afterApply then runs. Under
     * AddToEndSingleStrategy, beforeApply first drops any earlier ShowProductsCommand, so at most
     * one list waits in the queue.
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

        // With no view attached the method returns before afterApply, so this
        // OneExecutionStateStrategy command stays queued; the next view to attach gets close()
        // once, and the command is then removed.
        if (hasNotView()) return

        views.forEach { view ->
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun setConfirmAndClose(codes: List<String>) {
        val command = SetConfirmAndCloseCommand(codes)
        viewCommands.beforeApply(command)

        // When a view is attached, afterApply removes the command right after delivery, so a view
        // attaching later never gets these codes a second time.
        if (hasNotView()) return

        views.forEach { view ->
            view.setConfirmAndClose(codes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so a message sent while no view is attached is lost rather than
     * shown later.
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
        // This command shares the tag showError with ShowErrorCommand and ShowError2Command; under
        // SkipStrategy none of them is stored, so the shared tag affects no replay.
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
        // The command uses AddToEndSingleStrategy, so a view attaching later sees only the last
        // flag: after setLoading(true) and then setLoading(false), it receives false alone.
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
        // This is queued like close: if no view is attached, it is delivered once to the next view
        // that attaches.
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each nested command keeps one call's arguments and, in apply, repeats that call on the given
     * view; the string is its tag and the class is its queue strategy.
     */
    inner class CloseCommand : ViewCommand<ScanMarkingCodesWithCameraView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.close()
        }
    }

    inner class SetConfirmAndCloseCommand(val codes: List<String>) : ViewCommand<ScanMarkingCodesWithCameraView>("setConfirmAndClose", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.setConfirmAndClose(codes)
        }
    }

    inner class ShowProductsCommand(val products: List<ScannedMarkingProductUiModel>) : ViewCommand<ScanMarkingCodesWithCameraView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.showProducts(products)
        }
    }

    /**
     * The tag showLoading differs from the method name setLoading; AddToEndSingleStrategy matches
     * commands by class, not by tag.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<ScanMarkingCodesWithCameraView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<ScanMarkingCodesWithCameraView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<ScanMarkingCodesWithCameraView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.showError(message)
        }
    }

    inner class ShowError1Command(val errorCode: Int) : ViewCommand<ScanMarkingCodesWithCameraView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.showErrorRes(errorCode)
        }
    }

    inner class ShowError2Command(val errorCode: Int, val formatArg: Any?) : ViewCommand<ScanMarkingCodesWithCameraView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.showFormattedError(errorCode, formatArg)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable) : ViewCommand<ScanMarkingCodesWithCameraView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.showThrowable(error)
        }
    }

    inner class RunSyncServiceCommand : ViewCommand<ScanMarkingCodesWithCameraView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanMarkingCodesWithCameraView) {
            view.runSyncService()
        }
    }
}
