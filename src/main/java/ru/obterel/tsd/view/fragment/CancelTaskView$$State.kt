/*
 * Stands between the presenter and any attached CancelTaskView. Each method builds a command,
 * records it with viewCommands.beforeApply, forwards the call to every attached view and then
 * calls afterApply. With no view attached, the method returns right after beforeApply, so the
 * strategy alone decides whether a later view gets the command. close and runSyncService are
 * delivered once, setLoading keeps only its latest value, and error calls reach only views
 * attached at that moment.
 */
package ru.obterel.tsd.view.fragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state: each call becomes a command; its strategy decides what a view attached later
 * still receives. Errors (SkipStrategy) are lost while no view is attached.
 */
class `CancelTaskView$$State` : MvpViewState<CancelTaskView>(), CancelTaskView {

    override fun close() {
        val command = CloseCommand()
        // beforeApply comes before the view check so the strategy sees every command, even with no
        // view attached. afterApply lets the strategy drop a command once it has been applied.
        viewCommands.beforeApply(command)
        // For example, close while detached stays queued and closes the next view that attaches.
        // showError while detached is not kept.
        if (hasNotView()) return
        views.forEach { it.close() }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps this command until it has been applied once, then removes
     * it.
     */
    inner class CloseCommand() : ViewCommand<CancelTaskView>(
        "close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.close()
        }
    }

    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest setLoading command. For example,
     * setLoading(true) then setLoading(false) while detached replays only false.
     */
    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<CancelTaskView>(
        "setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.setLoading(visible)
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<CancelTaskView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.showError(error)
        }
    }

    override fun showErrorRes(res: Int) {
        val command = ShowErrorResCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorRes(res) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<CancelTaskView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.showErrorRes(res)
        }
    }

    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    /**
     * formatArg may be null and is passed through unchanged.
     */
    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<CancelTaskView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.showFormattedError(res, formatArg)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() : ViewCommand<CancelTaskView>(
        "showGenericError", SkipStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.showGenericError()
        }
    }

    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, the throwable is delivered only to views attached during the call and is
     * not kept for replay.
     */
    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<CancelTaskView>(
        "showThrowable", SkipStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.showThrowable(e)
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, either at once to attached views or later to the next view that attaches.
     */
    inner class RunSyncServiceCommand() : ViewCommand<CancelTaskView>(
        "onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CancelTaskView) {
            view.runSyncService()
        }
    }
}
