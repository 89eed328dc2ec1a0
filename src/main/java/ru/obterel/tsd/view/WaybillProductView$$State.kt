/*
 * Sits between the presenter and the waybill product page, turning each WaybillProductView call
 * into a command, queueing it by strategy, forwarding it to every attached view and finalising it
 * with afterApply. The product and the progress indicator use AddToEndSingleStrategy and are
 * replayed to a view that attaches later. Error calls use SkipStrategy and are lost when no view
 * is attached, and runSyncService is held until some view has run it once.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * Records every call as a command under its strategy, then passes it to the attached views, so Moxy can replay it to a view that attaches later.
 */
class `WaybillProductView$$State` : MvpViewState<WaybillProductView>(), WaybillProductView {

    override fun showProduct(product: WaybillProduct) {
        val command = ShowProductCommand(product)
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the queued command in place for replay.
        if (hasNotView()) return
        views.forEach { it.showProduct(product) }
        viewCommands.afterApply(command)
    }

    /**
     * A second showProduct replaces the first in the queue, so only the latest product is
     * restored.
     */
    inner class ShowProductCommand(val product: WaybillProduct) : ViewCommand<WaybillProductView>("showProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
            view.showProduct(product)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, calling showProgress and then showProduct(p) leaves both commands
     * queued in that order, since AddToEndSingleStrategy removes only an older command of the same
     * type; the next view gets showProgress, then showProduct(p).
     */
    inner class ShowProgressCommand() : ViewCommand<WaybillProductView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
            view.showProgress()
        }
    }

    /**
     * A null formatArg is passed through, and nothing is queued under SkipStrategy.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<WaybillProductView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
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

    inner class ShowErrorCommand(val error: String) : ViewCommand<WaybillProductView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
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

    inner class ShowGenericErrorCommand() : ViewCommand<WaybillProductView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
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

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<WaybillProductView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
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

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<WaybillProductView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
            view.showThrowable(e)
        }
    }

    /**
     * With no view attached, the command stays queued; the first view to attach runs it, and
     * afterApply then removes it.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * The "onFatalError" tag does not affect queueing; OneExecutionStateStrategy decides it.
     */
    inner class RunSyncServiceCommand() : ViewCommand<WaybillProductView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillProductView) {
            view.runSyncService()
        }
    }
}
