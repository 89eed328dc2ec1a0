/*
 * Queues and forwards every call made on the start-assembly screen's view. Each method wraps its
 * arguments in a command and registers it with the view-command queue before calling every
 * attached view. After the call, the strategy gets a chance to drop the command. The shown order,
 * loading state and connection-error state are kept for replay on attach. Navigation and the sync
 * service run once. Errors under SkipStrategy reach only views attached at call time.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.order.Order

/**
 * Every override follows the same steps: beforeApply, return if no view, call each view,
 * afterApply. A new interface method needs a matching override and command class here.
 */
class `OrderStartAssemblyView$$State` : MvpViewState<OrderStartAssemblyView>(), OrderStartAssemblyView {

    override fun showOrder(order: Order) {

        val viewCommand = ShowOrderCommand(order)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showOrder(order)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showError(message: String) {

        val viewCommand = ShowErrorCommand(message)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showErrorRes(error: Int) {

        val viewCommand = ShowError1Command(error)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showErrorRes(error)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showFormattedError(error: Int, data: Any?) {

        val viewCommand = ShowError2Command(error, data)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showFormattedError(error, data)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the last visibility value stays queued, so a screen that attaches later shows or hides
     * the connection error by the most recent call.
     */
    override fun setConnectionErrorVisible(value: Boolean) {

        val viewCommand = ShowConnectionErrorCommand(value)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setConnectionErrorVisible(value)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showGenericError() {

        val viewCommand = ShowDefaultErrorCommand()

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showGenericError()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation is one-execution: it is applied once, even if the call came while detached, and
     * is then removed, so reattaching does not open the order again.
     */
    override fun navigateToOrder(orderId: Int) {

        val viewCommand = NavigateToOrderCommand(orderId)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.navigateToOrder(orderId)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun setLoading(loading: Boolean) {

        val viewCommand = ShowLoadingCommand(loading)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setLoading(loading)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * OnRefreshCommand uses the tag "onRefresh", which differs from the "showConnectionError" tag
     * of ShowConnectionErrorCommand. Both can sit in the queue at once, and each attach replays
     * both in the order they were queued.
     */
    override fun showConnectionError() {

        val viewCommand = OnRefreshCommand()

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showConnectionError()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy means the throwable reaches only screens attached right now. It is neither
     * stored nor replayed.
     */
    override fun showThrowable(e: Throwable) {

        val viewCommand = ShowThrowErrorCommand(e)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showThrowable(e)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun runSyncService() {

        // runSyncService runs once through RunSyncServiceCommand, even if the view attaches only
        // later.
        val viewCommand = RunSyncServiceCommand()

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.runSyncService()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps the latest order for replay, so a screen recreated after a rotation or a return shows
     * the order again without asking the presenter.
     */
    inner class ShowOrderCommand(val order: Order) : ViewCommand<OrderStartAssemblyView>(
        "showOrder",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.showOrder(order)
        }
    }

    inner class NavigateToOrderCommand(val orderId: Int) : ViewCommand<OrderStartAssemblyView>(
        "navigateToOrder",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.navigateToOrder(orderId)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<OrderStartAssemblyView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<OrderStartAssemblyView>(
        "showDefaultError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<OrderStartAssemblyView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.showError(message)
        }
    }

    inner class ShowError1Command(val error: Int) : ViewCommand<OrderStartAssemblyView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.showErrorRes(error)
        }
    }

    inner class ShowError2Command(val error: Int, val data: Any?) : ViewCommand<OrderStartAssemblyView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.showFormattedError(error, data)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<OrderStartAssemblyView>(
        "showThrowError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.showThrowable(throwable)
        }
    }

    inner class RunSyncServiceCommand() : ViewCommand<OrderStartAssemblyView>(
        "runSyncService",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.runSyncService()
        }
    }

    /**
     * Its boolean is the visibility flag. Each new value replaces the older queued one.
     */
    inner class ShowConnectionErrorCommand(val value: Boolean) : ViewCommand<OrderStartAssemblyView>(
        "showConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.setConnectionErrorVisible(value)
        }
    }

    /**
     * Replays showConnectionError on every attach, since AddToEndSingleStrategy keeps it queued
     * until another command with the tag "onRefresh" replaces it.
     */
    inner class OnRefreshCommand() : ViewCommand<OrderStartAssemblyView>(
        "onRefresh",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderStartAssemblyView) {

            view.showConnectionError()
        }
    }
}
