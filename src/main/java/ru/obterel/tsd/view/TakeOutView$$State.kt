/*
 * Records each call made on the take-out screen as a Moxy command, delivering it to attached views
 * at once and keeping it for replay according to its strategy. Every method builds a command and
 * passes it to viewCommands.beforeApply. It then returns if no view is attached, otherwise calls
 * the same method on each view and then calls afterApply. Product lists, loading and
 * connection-error state are kept as latest values, the success notice and sync start are
 * one-shot, and error messages are not kept at all.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.hall.RemainsModel

class `TakeOutView$$State`: MvpViewState<TakeOutView>(), TakeOutView {

    override fun updateProducts(products: List<RemainsModel>) {
        val command = UpdateProductsCommand(products)
        // Queued before the attachment check, so a product list sent while no view is attached is
        // still shown when one attaches.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which keeps a one-shot command such as the success
        // notice queued until a view receives it.
        if(hasNotView()) return
        views.forEach { it.updateProducts(products) }
        // After delivery, OneExecutionStateStrategy removes its command here, so the success
        // notice is not repeated on a later attachment; latest-value commands stay queued.
        viewCommands.afterApply(command)
    }

    /**
     * A new list replaces the previous command with this tag.
     */
    inner class UpdateProductsCommand(val products: List<RemainsModel>) : ViewCommand<TakeOutView>(
        "updateProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TakeOutView) {
            view.updateProducts(products)
        }
    }

    /**
     * product may be null and is passed to the view unchanged.
     */
    override fun showSuccessTakeOut(product: RemainsModel?) {
        val command = ShowSuccessTakeOutCommand(product)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showSuccessTakeOut(product) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: if a take-out succeeds while detached, the next attached view shows the notice
     * once and later attachments do not.
     */
    inner class ShowSuccessTakeOutCommand(val product: RemainsModel?) : ViewCommand<TakeOutView>(
        "showSuccessTakeOut", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TakeOutView) {
            view.showSuccessTakeOut(product)
        }
    }

    /**
     * setLoading(true) followed by setLoading(false) leaves a single queued command holding false,
     * since both use the "showLoading" tag under AddToEndSingleStrategy.
     */
    override fun setLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.setLoading(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<TakeOutView>(
        "showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TakeOutView) {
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
     * Skipped commands are never queued, so a generic error raised while detached is not shown
     * afterwards.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<TakeOutView>(
        "showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: TakeOutView) {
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

    inner class ShowErrorCommand(val message: String) : ViewCommand<TakeOutView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TakeOutView) {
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
     * Uses the same "showError" tag as the message and formatted variants; since all are skipped
     * rather than queued, the tag causes no replacement among them.
     */
    inner class ShowError1Command(val errorCode: Int) : ViewCommand<TakeOutView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TakeOutView) {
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

    inner class ShowError2Command(val errorCode: Int, val errorData: Any?) : ViewCommand<TakeOutView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TakeOutView) {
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

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<TakeOutView>(
        "showThrowError", SkipStrategy::class.java) {
        override fun apply(view: TakeOutView) {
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
     * A sync requested while detached runs once on the next attached view and is then removed.
     */
    inner class RunSyncServiceCommand : ViewCommand<TakeOutView>(
        "runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TakeOutView) {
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
     * Its "showConnectionError" tag differs from the "onRefresh" tag used by showConnectionError,
     * so the two kinds of command are queued independently.
     */
    inner class ShowConnectionErrorCommand(val isVisible: Boolean) : ViewCommand<TakeOutView>(
        "showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TakeOutView) {
            view.setConnectionErrorVisible(isVisible)
        }
    }

    /**
     * Replays showConnectionError, keeping at most one such command queued however often it is
     * called.
     */
    inner class OnRefreshCommand : ViewCommand<TakeOutView>(
        "onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TakeOutView) {
            view.showConnectionError()
        }
    }
}
