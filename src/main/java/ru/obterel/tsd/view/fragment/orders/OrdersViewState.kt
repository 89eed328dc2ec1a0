/*
 * Buffers OrdersView calls for the order-list screen so that attached views get them at once and
 * views attaching later get the ones their strategy keeps. Each override builds a command, passes
 * it to viewCommands.beforeApply, returns early if no view is attached, otherwise calls the same
 * method on every view in views, then calls afterApply. The order list, loading flag and both
 * connection-error commands keep only their latest instance for replay. The sync request runs
 * once, and the error calls are not kept.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import ru.obterel.domain.model.order.Order
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Stands in for the view toward the presenter; views and viewCommands are inherited from
 * MvpViewState.
 */
class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {

    /**
     * Both isInvoice and the list go into one command, so a re-attached view gets the flag and
     * list from the same latest call.
     */
    override fun showOrders(isInvoice: Boolean, ordersList: List<Order>) {
        val command = ShowOrdersCommand(isInvoice, ordersList)
        viewCommands.beforeApply(command)

        // The early return skips afterApply, so queued commands stay in place for the next view to
        // attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOrders(isInvoice, ordersList)
        }

        // For this command afterApply keeps the entry queued, so every later attach replays the
        // last list.
        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calls with true, then false while detached leave only the false command, so the
     * attaching view ends not loading.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queues OnRefreshCommand, which replays showConnectionError; it replaces only an earlier
     * command of its own class.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConnectionError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: with no view attached, the throwable is dropped and never replayed.
     */
    override fun showThrowable(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showThrowable(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id variant of the error call; it is delivered only to views attached right now.
     */
    override fun showErrorRes(res: Int) {
        val command = ShowError1Command(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorRes(res)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(res: Int, args: Any?) {
        val command = ShowError2Command(res, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFormattedError(res, args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution: a sync requested while detached runs once on the next attach and is then
     * removed.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last visibility value is kept, so a re-attached view shows the most recent setting.
     */
    override fun setConnectionErrorVisible(visible: Boolean) {
        val command = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setConnectionErrorVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command stays queued only until afterApply runs after its first delivery.
     */
    inner class RunSyncServiceCommand internal constructor() : ViewCommand<OrdersView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.runSyncService()
        }
    }

    inner class ShowThrowErrorCommand internal constructor(val throwable: Throwable) : ViewCommand<OrdersView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showThrowable(throwable)
        }

    }

    /**
     * Shares the tag "showError" with two other commands; under Skip strategy the tag does not
     * cause any replacement.
     */
    inner class ShowError2Command internal constructor(val res: Int, val args: Any?) : ViewCommand<OrdersView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showFormattedError(res, args)
        }

    }

    inner class ShowError1Command internal constructor(val res: Int) : ViewCommand<OrdersView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showErrorRes(res)
        }

    }

    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<OrdersView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showError(message)
        }

    }

    inner class ShowDefaultErrorCommand internal constructor() : ViewCommand<OrdersView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showGenericError()
        }

    }

    inner class ShowLoadingCommand internal constructor(val loading: Boolean) : ViewCommand<OrdersView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.setLoading(loading)
        }

    }

    /**
     * Replacement is by class, so a newer call drops the queued ShowOrdersCommand whatever its
     * isInvoice value was.
     */
    inner class ShowOrdersCommand internal constructor(val isInvoice: Boolean, val ordersList: List<Order>) : ViewCommand<OrdersView>("showOrders", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showOrders(isInvoice, ordersList)
        }

    }

    /**
     * A separate class from OnRefreshCommand, so both may stay queued and replay in the order of
     * their last calls.
     */
    inner class ShowConnectionErrorCommand internal constructor(val visible: Boolean) : ViewCommand<OrdersView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.setConnectionErrorVisible(visible)
        }

    }

    /**
     * Tagged "onRefresh" but applies showConnectionError with no arguments; only its latest
     * instance is kept.
     */
    inner class OnRefreshCommand internal constructor() : ViewCommand<OrdersView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showConnectionError()
        }
    }
}
