/*
 * Stands in for the inventory-list screen while a presenter works. Each call becomes a ViewCommand
 * whose strategy decides whether it is queued; the call then goes to every attached view, and
 * afterApply runs. The inventory list, the type list and the error flag keep their newest value
 * for replay. Refresh, opening details and the confirm dialog are queued until delivered once.
 * Error messages reach only views attached at the time.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType

/**
 * Records each InventoryView call under its strategy and replays it to a view that attaches later.
 */
class `InventoryView$$State` : MvpViewState<InventoryView>(), InventoryView {

    override fun onRefresh() {
        // A refresh requested while detached stays queued and runs on attach. Several such calls
        // all run, one after another, because this strategy never merges them.
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefresh() }
        // Drops the refresh command once it has been sent, so a recreated screen does not refresh
        // again on its own.
        viewCommands.afterApply(command)
    }

    inner class OnRefreshCommand : ViewCommand<InventoryView>("onRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.onRefresh()
        }
    }

    override fun openInventoryDetails() {
        // Queued only until its first delivery, so a recreated screen does not reopen the details.
        val command = OpenInventoryDetailsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openInventoryDetails() }
        viewCommands.afterApply(command)
    }

    inner class OpenInventoryDetailsCommand : ViewCommand<InventoryView>("openInventoryDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.openInventoryDetails()
        }
    }

    override fun setErrorVisible(isVisible: Boolean) {
        // The newest visibility wins: setErrorVisible(true) followed by setErrorVisible(false)
        // leaves only the false command, so a recreated screen shows no error.
        val command = SetErrorVisibleCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setErrorVisible(isVisible) }
        viewCommands.afterApply(command)
    }

    inner class SetErrorVisibleCommand(val isVisible: Boolean) : ViewCommand<InventoryView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.setErrorVisible(isVisible)
        }
    }

    override fun showConfirmDialog() {
        // The confirm dialog is shown once and is not rebuilt when the screen is recreated after
        // delivery.
        val command = ShowConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmDialog() }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmDialogCommand : ViewCommand<InventoryView>("showConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.showConfirmDialog()
        }
    }

    override fun showInventories(list: List<Inventory>) {
        // Replaces any queued ShowInventoriesCommand, so only the latest inventory list is
        // replayed.
        val command = ShowInventoriesCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showInventories(list) }
        viewCommands.afterApply(command)
    }

    inner class ShowInventoriesCommand(val list: List<Inventory>) : ViewCommand<InventoryView>("showInventories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.showInventories(list)
        }
    }

    override fun showInventoryTypes(list: List<InventoryType>) {
        // Follows the same single-latest rule as the inventory list, but in a separate slot,
        // because each command class is matched on its own.
        val command = ShowInventoryTypesCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showInventoryTypes(list) }
        viewCommands.afterApply(command)
    }

    inner class ShowInventoryTypesCommand(val list: List<InventoryType>) : ViewCommand<InventoryView>("showInventoryTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.showInventoryTypes(list)
        }
    }

    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        // SkipStrategy keeps nothing, so an error sent while detached is dropped here and never
        // shown.
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<InventoryView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: InventoryView) {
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

    inner class ShowErrorCommand(val error: String) : ViewCommand<InventoryView>("showError", SkipStrategy::class.java) {
        override fun apply(view: InventoryView) {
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

    inner class ShowGenericErrorCommand : ViewCommand<InventoryView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: InventoryView) {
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

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<InventoryView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: InventoryView) {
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

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<InventoryView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.showThrowable(e)
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        // afterApply removes the one-shot sync command after delivery; without this step it would
        // run again on each attach.
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand : ViewCommand<InventoryView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryView) {
            view.runSyncService()
        }
    }
}
