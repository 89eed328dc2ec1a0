/*
 * Sits between a presenter and its InventoryProductView. Every call becomes a ViewCommand, which
 * its strategy queues or drops; the call is then forwarded to each attached view and handed back
 * to the strategy through afterApply. showProduct keeps one latest command, the error calls are
 * never stored, and runSyncService waits in the queue until it has been delivered once.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.InventoryProduct

/**
 * Records each InventoryProductView call under its strategy and replays it to a view that attaches later.
 */
class `InventoryProductView$$State` : MvpViewState<InventoryProductView>(), InventoryProductView {

    override fun showProduct(item: InventoryProduct) {
        // The command is built before the attach check so that the strategy can queue it for a
        // view that attaches later.
        val command = ShowProductCommand(item)
        // AddToEndSingleStrategy removes an earlier ShowProductCommand and appends this one, so
        // after showing product A and then product B, only B is replayed.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here; the product command already sits in the queue
        // and reaches the view when it attaches.
        if (hasNotView()) return
        views.forEach { it.showProduct(item) }
        // For this strategy afterApply leaves the command queued, which is what lets a recreated
        // screen get the product again.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the product so that apply can repeat the exact call; the first constructor argument is
     * the command's tag.
     */
    inner class ShowProductCommand(val item: InventoryProduct) : ViewCommand<InventoryProductView>("showProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryProductView) {
            view.showProduct(item)
        }
    }

    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        // SkipStrategy stores nothing, so an error raised while no view is attached is lost here
        // rather than shown later.
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<InventoryProductView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: InventoryProductView) {
            view.showFormattedError(res, formatArg)
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<InventoryProductView>("showError", SkipStrategy::class.java) {
        override fun apply(view: InventoryProductView) {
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

    inner class ShowGenericErrorCommand : ViewCommand<InventoryProductView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: InventoryProductView) {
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

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<InventoryProductView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: InventoryProductView) {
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

    /**
     * The Throwable is held only for the direct forward, because SkipStrategy never keeps this
     * command.
     */
    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<InventoryProductView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: InventoryProductView) {
            view.showThrowable(e)
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        // afterApply removes the one-shot sync command once views have received it; without this
        // step it would run again on each attach.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the sync request and drops it after its first delivery,
     * either now or on the next attach.
     */
    inner class RunSyncServiceCommand : ViewCommand<InventoryProductView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryProductView) {
            view.runSyncService()
        }
    }
}
