/*
 * Wraps the storage-counting screen so that a presenter can call it whether or not a view is
 * attached. Each call creates a ViewCommand, lets its strategy update the queue, forwards the call
 * to the attached views and then calls afterApply. The title and the product list keep only their
 * newest command. Closing, scrolling, storage selection and the sync request are queued until
 * delivered once. Errors go only to views attached at that moment.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage

/**
 * Records each InventoryStorageView call under its strategy and replays it to a view that attaches later.
 */
class `InventoryStorageView$$State` : MvpViewState<InventoryStorageView>(), InventoryStorageView {

    override fun closeScreen() {
        // Queued by OneExecutionStateStrategy, so a close requested while the screen is detached
        // still happens when it attaches, and is then dropped.
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeScreen() }
        // Removes the delivered close command, so a recreated screen is not closed a second time.
        viewCommands.afterApply(command)
    }

    inner class CloseScreenCommand : ViewCommand<InventoryStorageView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.closeScreen()
        }
    }

    override fun scrollToProduct(productPosition: Int) {
        // Each scroll request is queued separately. Two calls made while detached, to positions 3
        // and 7, both run in order on attach, and the list ends at 7.
        val command = ScrollToProductCommand(productPosition)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scrollToProduct(productPosition) }
        viewCommands.afterApply(command)
    }

    inner class ScrollToProductCommand(val productPosition: Int) : ViewCommand<InventoryStorageView>("scrollToProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.scrollToProduct(productPosition)
        }
    }

    override fun setToolbarTitle(title: String) {
        // AddToEndSingleStrategy swaps any queued SetToolbarTitleCommand for this one, so only the
        // newest title is replayed.
        val command = SetToolbarTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setToolbarTitle(title) }
        viewCommands.afterApply(command)
    }

    inner class SetToolbarTitleCommand(val title: String) : ViewCommand<InventoryStorageView>("setToolbarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.setToolbarTitle(title)
        }
    }

    override fun showProducts(products: List<InventoryProduct>) {
        // Only the newest product list survives in the queue; an empty list replaces a fuller one
        // like any other.
        val command = ShowProductsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProducts(products) }
        // afterApply leaves this command queued, so a recreated screen gets the list back.
        viewCommands.afterApply(command)
    }

    inner class ShowProductsCommand(val products: List<InventoryProduct>) : ViewCommand<InventoryStorageView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.showProducts(products)
        }
    }

    override fun showStorageSelection(storageList: List<Storage>, barcode: String) {
        // Queued until its first delivery, so the picker for this barcode still opens if the call
        // arrives while detached, but it does not open again after that.
        val command = ShowStorageSelectionCommand(storageList, barcode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStorageSelection(storageList, barcode) }
        viewCommands.afterApply(command)
    }

    inner class ShowStorageSelectionCommand(val storageList: List<Storage>, val barcode: String) : ViewCommand<InventoryStorageView>("showStorageSelection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.showStorageSelection(storageList, barcode)
        }
    }

    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        // Error commands use SkipStrategy: beforeApply stores nothing, so returning here discards
        // the error.
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<InventoryStorageView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.showFormattedError(res, formatArg)
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        // Same as the formatted error: a message sent while detached is never shown.
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<InventoryStorageView>("showError", SkipStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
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

    inner class ShowGenericErrorCommand : ViewCommand<InventoryStorageView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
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

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<InventoryStorageView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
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

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<InventoryStorageView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.showThrowable(e)
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        // runSyncService takes the same one-shot path as closeScreen: it is queued if no view is
        // attached and removed by afterApply once sent.
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand : ViewCommand<InventoryStorageView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryStorageView) {
            view.runSyncService()
        }
    }
}
