/*
 * Records each call made on the waybill-selection screen as a Moxy command, so it reaches every
 * attached view now and is replayed, by its strategy, to views that attach later. Every interface
 * method builds its command and hands it to viewCommands.beforeApply, which lets the queue keep,
 * replace or skip it. The method then returns early while no view is attached; otherwise it
 * invokes the same method on each view and finally calls afterApply. The inner command classes
 * hold the arguments and repeat the call in apply during replay. Their tag and strategy class
 * decide which earlier queued command a new one displaces.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.waybill.SupplyRequest

/**
 * Acts as the SelectWaybillView that callers talk to, so they never need a live screen; the real
 * screens sit in the inherited views collection.
 */
class `SelectWaybillView$$State`: MvpViewState<SelectWaybillView>(), SelectWaybillView {

    override fun showSupplyRequests(supplierCode: String, supplierName: String, requests: List<SupplyRequest>) {
        val command = ShowSupplyRequestsCommand(supplierCode, supplierName, requests)
        // beforeApply runs before the attachment check, so the command is queued even when no view
        // exists; for example, a list of three requests sent while detached is stored and shown
        // once a view attaches.
        viewCommands.beforeApply(command)
        // With no attached view the call stops here and afterApply is skipped, which leaves the
        // command queued for replay.
        if(hasNotView()) return
        views.forEach { it.showSupplyRequests(supplierCode, supplierName, requests) }
        // afterApply lets the strategy act after delivery; for the one-shot navigation and sync
        // commands in this class it removes the command so it is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Navigation uses OneExecutionStateStrategy, so a call made while detached runs once on the
     * next attached view and is then dropped.
     */
    override fun navigateToWaybill() {
        val command = NavigateToWaybillCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.navigateToWaybill() }
        viewCommands.afterApply(command)
    }

    override fun navigateToWaybillTotal(total: String) {
        val command = NavigateToWaybillTotalCommand(total)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.navigateToWaybillTotal(total) }
        viewCommands.afterApply(command)
    }

    override fun navigateToWaybillGroupCode() {
        val command = NavigateToWaybillGroupCodeCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.navigateToWaybillGroupCode() }
        viewCommands.afterApply(command)
    }

    override fun showFindAllButton(show: Boolean) {
        val command = ShowFindAllButtonCommand(show)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showFindAllButton(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Calling setLoading(true) and then setLoading(false) with no view attached leaves only the
     * second command queued, because both share the "showLoading" tag under
     * AddToEndSingleStrategy, so a view that attaches sees only the final state.
     */
    override fun setLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.setLoading(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Tagged "showLoading" although the interface method is setLoading; the tag, not the method
     * name, decides which queued command a newer one replaces.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<SelectWaybillView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.setLoading(show)
        }
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy commands are never stored, so a generic error raised while no view is attached
     * is not shown later.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<SelectWaybillView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showGenericError()
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<SelectWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showError(message)
        }
    }

    override fun showErrorRes(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showErrorRes(errorCode) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand and ShowError2Command; all three use
     * SkipStrategy and are never queued, so the shared tag makes none of them replace another.
     */
    inner class ShowError1Command(val errorCode: Int) : ViewCommand<SelectWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showErrorRes(errorCode)
        }
    }

    override fun showFormattedError(errorCode: Int, errorData: Any?) {
        val command = ShowError2Command(errorCode, errorData)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showFormattedError(errorCode, errorData) }
        viewCommands.afterApply(command)
    }

    /**
     * errorData may be null and is forwarded as is; combining it with errorCode is left to the
     * view.
     */
    inner class ShowError2Command(val errorCode: Int, val errorData: Any?) : ViewCommand<SelectWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showFormattedError(errorCode, errorData)
        }
    }

    override fun showThrowable(error: Throwable) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showThrowable(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<SelectWaybillView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showThrowable(throwable)
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: a sync requested while detached starts once on the next attached view and does not
     * start again on later attachments.
     */
    inner class RunSyncServiceCommand : ViewCommand<SelectWaybillView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.runSyncService()
        }
    }

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        val command = ShowConnectionErrorCommand(isVisible)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.setConnectionErrorVisible(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showConnectionError() }
        viewCommands.afterApply(command)
    }

    /**
     * Tagged "showConnectionError", while showConnectionError itself queues OnRefreshCommand under
     * "onRefresh", so a visibility command and a showConnectionError command never replace each
     * other and both can be queued.
     */
    inner class ShowConnectionErrorCommand(val isVisible: Boolean) : ViewCommand<SelectWaybillView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.setConnectionErrorVisible(isVisible)
        }
    }

    /**
     * Queued by showConnectionError; under AddToEndSingleStrategy repeated calls leave one such
     * command, so a reattached view shows the connection error once.
     */
    inner class OnRefreshCommand : ViewCommand<SelectWaybillView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showConnectionError()
        }
    }

    /**
     * Stores the list it was given without copying it; a newer showSupplyRequests call replaces
     * this command in the queue.
     */
    inner class ShowSupplyRequestsCommand(val supplierCode: String, val supplierName: String, val requests: List<SupplyRequest>) : ViewCommand<SelectWaybillView>("showSupplyRequests", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showSupplyRequests(supplierCode, supplierName, requests)
        }
    }

    inner class NavigateToWaybillCommand : ViewCommand<SelectWaybillView>("navigateToWaybill", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.navigateToWaybill()
        }
    }

    inner class NavigateToWaybillTotalCommand(val total: String) : ViewCommand<SelectWaybillView>("navigateToWaybillTotal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.navigateToWaybillTotal(total)
        }
    }

    inner class NavigateToWaybillGroupCodeCommand : ViewCommand<SelectWaybillView>("navigateToWaybillGroupCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.navigateToWaybillGroupCode()
        }
    }

    /**
     * Replay restores only the latest visibility of the find-all button, since each call replaces
     * the previous "showFindAllButton" command.
     */
    inner class ShowFindAllButtonCommand(val show: Boolean) : ViewCommand<SelectWaybillView>("showFindAllButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectWaybillView) {
            view.showFindAllButton(show)
        }
    }
}
