/*
 * Implements WriteOffDialogView by wrapping each call in a command, which Moxy's queue handles
 * according to its strategy before and after it reaches the attached views. The product and the
 * reasons list are kept as the dialog's current state, each replaced by its newest call. Warning,
 * add error, close and sync are queued once and removed after delivery. Every error display
 * command is skipped when no view is attached. Each call goes through beforeApply, returns early
 * if no view is attached, is forwarded to the views, and then passes through afterApply.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason

/**
 * Records each WriteOffDialogView call under its strategy and replays it to a view that attaches later.
 */
class `WriteOffDialogView$$State` : MvpViewState<WriteOffDialogView>(), WriteOffDialogView {

    /**
     * The product and the amount string go into one command, so a later call replaces both
     * together in the queue.
     */
    override fun showProduct(product: Product, amount: String) {
        val command = ShowProductCommand(product, amount)
        // The queue is updated first, so the dialog state survives even when the call arrives
        // while no view is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProduct(product, amount) }
        viewCommands.afterApply(command)
    }

    /**
     * apply repeats showProduct with the captured values, which is how Moxy restores the dialog on
     * reattach.
     */
    inner class ShowProductCommand(val product: Product, val amount: String) : ViewCommand<WriteOffDialogView>("showProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showProduct(product, amount)
        }
    }

    /**
     * Two calls made while no view is attached leave only the second reasons list and selectedId
     * in the queue.
     */
    override fun showReasons(reasons: List<WriteOffReason>, selectedId: Int) {
        val command = ShowReasonsCommand(reasons, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReasons(reasons, selectedId) }
        viewCommands.afterApply(command)
    }

    inner class ShowReasonsCommand(val reasons: List<WriteOffReason>, val selectedId: Int) : ViewCommand<WriteOffDialogView>("showReasons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showReasons(reasons, selectedId)
        }
    }

    /**
     * The warning is one-shot: it waits in the queue if no view is attached, and it is removed
     * after it has been shown once.
     */
    override fun showWarning() {
        val command = ShowWarningCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWarning() }
        viewCommands.afterApply(command)
    }

    /**
     * This command has no arguments, but a new instance is created per call, which lets
     * OneExecution remove exactly the one it delivered.
     */
    inner class ShowWarningCommand : ViewCommand<WriteOffDialogView>("showWarning", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showWarning()
        }
    }

    /**
     * SkipStrategy: nothing is queued, so an error raised while the dialog has no view is not
     * shown later.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<WriteOffDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showError(error)
        }
    }

    /**
     * Queued once like showWarning, so an add failure reported while no view is attached still
     * reaches the next view.
     */
    override fun showAddError() {
        val command = ShowAddErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAddError() }
        viewCommands.afterApply(command)
    }

    inner class ShowAddErrorCommand : ViewCommand<WriteOffDialogView>("showAddError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showAddError()
        }
    }

    /**
     * Closing is one-shot, so a reattached dialog is not closed again after the command has been
     * delivered.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.close() }
        // afterApply removes CloseCommand from the queue at this point. Without it, every later
        // attach would close the dialog again.
        viewCommands.afterApply(command)
    }

    inner class CloseCommand : ViewCommand<WriteOffDialogView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.close()
        }
    }

    /**
     * The latest loading flag replaces any queued one, so a view that attaches later gets the
     * current loading state.
     */
    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<WriteOffDialogView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.setLoading(visible)
        }
    }

    /**
     * The formatted, string, generic, resource and throwable errors below all use SkipStrategy and
     * reach only the views attached at call time.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<WriteOffDialogView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showFormattedError(res, formatArg)
        }
    }

    /**
     * The separate class name ShowError1Command avoids a clash with ShowErrorCommand, which the
     * Throwable overload uses.
     */
    override fun showError(error: String) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val error: String) : ViewCommand<WriteOffDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showError(error)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand : ViewCommand<WriteOffDialogView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showGenericError()
        }
    }

    override fun showErrorRes(res: Int) {
        val command = ShowErrorResCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorRes(res) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<WriteOffDialogView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showErrorRes(res)
        }
    }

    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<WriteOffDialogView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.showThrowable(e)
        }
    }

    /**
     * One-shot: the sync request is delivered once, even if it was made while no view was
     * attached.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand : ViewCommand<WriteOffDialogView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffDialogView) {
            view.runSyncService()
        }
    }
}
