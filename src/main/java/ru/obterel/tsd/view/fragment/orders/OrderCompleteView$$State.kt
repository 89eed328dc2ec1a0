/*
 * Each of the three methods records a command, returns early when no view is attached, and
 * otherwise calls every view and then afterApply. Order and status commands replace their earlier
 * copy and stay for replay, while close is held only until it has run once.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.domain.model.order.Order

/**
 * Moxy view state for OrderCompleteView. Each call is recorded per its strategy and sent to the
 * attached views; kept commands are replayed on attach.
 */
class `OrderCompleteView$$State` : MvpViewState<OrderCompleteView>(), OrderCompleteView {

    override fun showOrder(order: Order) {
        val command = ShowOrderCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOrder(order)
        }

        viewCommands.afterApply(command)
    }

    override fun showStatuses(items: List<*>) {
        // The list is typed List<*>, so any element type passes through here unchecked.
        val command = ShowStatusesCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showStatuses(items)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        // Example: close() while detached queues CloseCommand. The next attach runs it once and
        // afterApply removes it, so a later reattach does not close again.
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOrderCommand internal constructor(val order: Order) : ViewCommand<OrderCompleteView>("showOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showOrder(order)
        }
    }

    inner class ShowStatusesCommand internal constructor(val items: List<*>) : ViewCommand<OrderCompleteView>("showStatuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.showStatuses(items)
        }
    }

    inner class CloseCommand internal constructor() : ViewCommand<OrderCompleteView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderCompleteView) {
            view.close()
        }
    }
}
