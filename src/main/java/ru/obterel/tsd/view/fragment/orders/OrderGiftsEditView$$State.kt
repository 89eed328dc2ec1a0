/*
 * showPromo and close each wrap their call in a command, offer it to the queue through beforeApply
 * and stop if no view is attached. Otherwise they call every attached view before afterApply. Only
 * the newest promo command is kept for replay, and close runs once.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.domain.model.order.PromoEvent

/**
 * Moxy view state for OrderGiftsEditView. Each call is recorded per its strategy and sent to the
 * attached views; kept commands are replayed on attach.
 */
class `OrderGiftsEditView$$State` : MvpViewState<OrderGiftsEditView>(), OrderGiftsEditView {

    override fun showPromo(promo: PromoEvent) {
        val command = ShowPromoCommand(promo)
        // A second showPromo replaces the first in the queue, so a view attaching later sees only
        // the latest PromoEvent.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPromo(promo)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPromoCommand internal constructor(val promo: PromoEvent) : ViewCommand<OrderGiftsEditView>("showPromo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderGiftsEditView) {
            view.showPromo(promo)
        }
    }

    inner class CloseCommand internal constructor() : ViewCommand<OrderGiftsEditView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderGiftsEditView) {
            view.close()
        }
    }
}
