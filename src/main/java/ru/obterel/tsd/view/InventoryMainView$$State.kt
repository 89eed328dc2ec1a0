/*
 * Mirrors the screen's calls for InventoryMainView. Navigation, the storage picker and the sync
 * request are one-shot and wait in the queue while no view is attached. The storage list and
 * suggestions keep only their latest value. Error calls go only to views present at that moment.
 * Each method queues through beforeApply, calls every attached view, then runs afterApply.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.inventory.Storage

/**
 * Records each InventoryMainView call under its strategy and replays it to a view that attaches later.
 */
class `InventoryMainView$$State` : MvpViewState<InventoryMainView>(), InventoryMainView {

    /**
     * With no view attached, the early return leaves this one-shot command queued, so the back
     * navigation happens as soon as a view attaches.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.goBack() }
        viewCommands.afterApply(command)
    }

    inner class GoBackCommand : ViewCommand<InventoryMainView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.goBack()
        }
    }

    /**
     * Both productId and barcode may be null; the command keeps the three values as given and
     * replays them unchanged.
     */
    override fun openProduct(storageId: Int, productId: Int?, barcode: String?) {
        val command = OpenProductCommand(storageId, productId, barcode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProduct(storageId, productId, barcode) }
        viewCommands.afterApply(command)
    }

    /**
     * Each call adds its own command, so opening two products before any view attaches queues both
     * openings, applied in order.
     */
    inner class OpenProductCommand(val storageId: Int, val productId: Int?, val barcode: String?) : ViewCommand<InventoryMainView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.openProduct(storageId, productId, barcode)
        }
    }

    /**
     * The list, the selected storageId and the barcode are all stored, so a picker requested with
     * no view opens with the same arguments on attach.
     */
    override fun showStoragePicker(list: List<Storage>, storageId: Int, barcode: String?) {
        val command = ShowStoragePickerCommand(list, storageId, barcode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStoragePicker(list, storageId, barcode) }
        viewCommands.afterApply(command)
    }

    inner class ShowStoragePickerCommand(val list: List<Storage>, val storageId: Int, val barcode: String?) : ViewCommand<InventoryMainView>("showStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.showStoragePicker(list, storageId, barcode)
        }
    }

    /**
     * Under AddToEndSingleStrategy a new storage list replaces the queued one, so a recreated view
     * receives only the most recent list.
     */
    override fun showStorages(list: List<Storage>) {
        val command = ShowStoragesCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStorages(list) }
        viewCommands.afterApply(command)
    }

    inner class ShowStoragesCommand(val list: List<Storage>) : ViewCommand<InventoryMainView>("showStorages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.showStorages(list)
        }
    }

    /**
     * Suggestions keep only their latest value like the storages, but in a separate command class,
     * so updating suggestions never drops the storage list.
     */
    override fun showSuggestions(strings: List<String>) {
        val command = ShowSuggestionsCommand(strings)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSuggestions(strings) }
        viewCommands.afterApply(command)
    }

    inner class ShowSuggestionsCommand(val strings: List<String>) : ViewCommand<InventoryMainView>("showSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.showSuggestions(strings)
        }
    }

    /**
     * SkipStrategy leaves the queue unchanged, so a screen recreated after this call shows no
     * trace of the error.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<InventoryMainView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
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

    inner class ShowErrorCommand(val error: String) : ViewCommand<InventoryMainView>("showError", SkipStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.showError(error)
        }
    }

    /**
     * Takes no arguments; each attached view gets one call per invocation, and none is replayed.
     */
    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand : ViewCommand<InventoryMainView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.showGenericError()
        }
    }

    /**
     * Like the other error calls, res goes to each attached view and nothing is kept.
     */
    override fun showErrorRes(res: Int) {
        val command = ShowErrorResCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorRes(res) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<InventoryMainView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.showErrorRes(res)
        }
    }

    /**
     * The Throwable reaches only the views attached now; the queue does not keep it for later
     * delivery.
     */
    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<InventoryMainView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.showThrowable(e)
        }
    }

    /**
     * A sync request is one-shot: queued when no view exists, applied once, then removed in
     * afterApply.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand : ViewCommand<InventoryMainView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InventoryMainView) {
            view.runSyncService()
        }
    }
}
