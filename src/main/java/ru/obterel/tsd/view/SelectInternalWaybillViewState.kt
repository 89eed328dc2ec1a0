/*
 * Buffers every SelectInternalWaybillView call through Moxy's command queue and passes it on, so
 * the presenter can drive the screen while no view is attached. Each method wraps its arguments in
 * a ViewCommand and lets viewCommands.beforeApply apply that command's strategy. It stops if there
 * is no view; otherwise it calls the same method on each attached view and then calls afterApply.
 * The waybill list, loading flag and connection-error commands keep only their latest call per
 * tag. Navigation and sync commands run once, and the error commands are dropped whenever no view
 * is attached.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.obterel.domain.model.waybill.InternalWaybill
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class SelectInternalWaybillViewState : MvpViewState<SelectInternalWaybillView>(),
    SelectInternalWaybillView {
    /**
     * This replays the latest waybill list: queuing it under AddToEndSingleStrategy removes any
     * earlier showWaybills command.
     */
    inner class ShowWaybillsCommand(val waybills: List<InternalWaybill>) :
        ViewCommand<SelectInternalWaybillView>("showWaybills", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showWaybills(waybills)
        }
    }

    /**
     * Navigation runs once. If no view is attached, it waits and fires on the next attach, then
     * leaves the queue so a later reattach does not navigate again.
     */
    inner class NavigateToWaybillCommand :
        ViewCommand<SelectInternalWaybillView>("navigateToWaybill",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.navigateToWaybill()
        }
    }

    inner class NavigateToWaybillTotalCommand(val waybillTotal: String) :
        ViewCommand<SelectInternalWaybillView>("navigateToWaybillTotal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.navigateToWaybillTotal(waybillTotal)
        }
    }

    /**
     * Only the last flag survives under the showLoading tag: setLoading(true) then
     * setLoading(false) with no view leaves only false to apply on attach.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<SelectInternalWaybillView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand() :
        ViewCommand<SelectInternalWaybillView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showGenericError()
        }
    }

    /**
     * Like the other error commands, this one is kept out of the queue by SkipStrategy, so it
     * reaches only views attached at call time.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<SelectInternalWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showError(message)
        }
    }

    inner class ShowError1Command(val errorCode: Int) :
        ViewCommand<SelectInternalWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showErrorRes(errorCode)
        }
    }

    inner class ShowError2Command(val code: Int, val data: Any?) :
        ViewCommand<SelectInternalWaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showFormattedError(code,data)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) :
        ViewCommand<SelectInternalWaybillView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showThrowable(throwable)
        }
    }

    /**
     * Runs runSyncService once. If no view is attached it waits in the queue.
     */
    inner class RunSyncServiceCommand :
        ViewCommand<SelectInternalWaybillView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.runSyncService()
        }
    }

    /**
     * Only the newest visibility flag is kept under the showConnectionError tag.
     */
    inner class ShowConnectionErrorCommand(val connectionError: Boolean) :
        ViewCommand<SelectInternalWaybillView>("showConnectionError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.setConnectionErrorVisible(connectionError)
        }
    }

    /**
     * This command has its own onRefresh tag, so it does not replace a queued
     * ShowConnectionErrorCommand, but a second showConnectionError call replaces the first.
     */
    inner class OnRefreshCommand :
        ViewCommand<SelectInternalWaybillView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectInternalWaybillView) {
            view.showConnectionError()
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        // beforeApply runs before the view check so the strategy sees each call, even while no
        // view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(message)
        }
        // afterApply is reached only after delivery, and this is where OneExecutionStateStrategy
        // removes one-shot commands.
        viewCommands.afterApply(command)
    }

    override fun showErrorRes(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showErrorRes(errorCode)
        }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command = ShowError2Command(code, data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showFormattedError(code,data)
        }
        viewCommands.afterApply(command)
    }

    override fun setConnectionErrorVisible(connectionErrorVisible: Boolean) {
        val command = ShowConnectionErrorCommand(connectionErrorVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setConnectionErrorVisible(connectionErrorVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun navigateToWaybill() {
        val command = NavigateToWaybillCommand()
        // While no view is attached, the command stays queued and no screen navigates yet.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.navigateToWaybill()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The call is recorded as OnRefreshCommand, so it stays queued and is replayed to any view
     * attached later.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showConnectionError()
        }
        viewCommands.afterApply(command)
    }

    override fun navigateToWaybillTotal(waybillTotal: String) {
        val command = NavigateToWaybillTotalCommand(waybillTotal)
        // The total string is held in the command, so a navigation requested while no view is
        // attached keeps its argument until a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.navigateToWaybillTotal(waybillTotal)
        }
        viewCommands.afterApply(command)
    }

    override fun showThrowable(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        // A throwable reported with no view attached is neither kept nor shown.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showThrowable(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun showWaybills(waybills: List<InternalWaybill>) {
        val command = ShowWaybillsCommand(waybills)
        // An empty list is queued and delivered like any other and replaces the list kept before
        // it.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showWaybills(waybills)
        }
        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        // A sync request made while no view is attached waits here and runs once on the first
        // attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.runSyncService()
        }
        viewCommands.afterApply(command)
    }
}
