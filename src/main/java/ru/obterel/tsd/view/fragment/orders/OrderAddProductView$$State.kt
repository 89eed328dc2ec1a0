/*
 * Every view method here follows one pattern. It wraps its arguments in a command, lets the
 * command's strategy update the kept queue in beforeApply, calls the method on each attached view,
 * then lets the strategy finish in afterApply. When no view is attached, the early return skips
 * both delivery and afterApply, so beforeApply alone decides what survives. Suggestion, item,
 * product and loading commands are kept for a later view, close and runSyncService are held until
 * they run once, and the five error commands are never kept.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.tsd.model.OrderAddProductModel

/**
 * Moxy view state for OrderAddProductView. Each call is recorded per its strategy and sent to the
 * attached views; kept commands are replayed on attach.
 */
class `OrderAddProductView$$State` : MvpViewState<OrderAddProductView>(), OrderAddProductView {

    override fun showSuggestions(strings: List<Product>) {
        val command = ShowSuggestionsCommand(strings)
        // AddToEndSingleStrategy drops any earlier ShowSuggestionsCommand from the queue and
        // appends this one, so only the latest list is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued and is applied when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showSuggestions(strings)
        }

        // For AddToEndSingle commands afterApply leaves the queue unchanged, so the latest list is
        // replayed on every reattach.
        viewCommands.afterApply(command)
    }

    override fun showProductItems(items: List<OrderAddProductModel>) {
        // As with suggestions, a newer item list replaces the older one in the queue instead of
        // adding to it.
        val command = ShowProductItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductItems(items)
        }

        viewCommands.afterApply(command)
    }

    override fun showProduct(productId: Int) {
        // Only the last product id is kept, so a view attaching later is sent to that product
        // alone.
        val command = ShowProductCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProduct(productId)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        // OneExecutionStateStrategy appends the command, and afterApply below removes it once it
        // has been delivered.
        viewCommands.beforeApply(command)

        // If no view is attached, close stays queued and runs exactly once on the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun setLoading(visible: Boolean) {
        // Example: setLoading(true) then setLoading(false) while detached leave only
        // SetLoadingCommand(false) in the queue, so the view that attaches sees loading hidden.
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoading(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(res: Int, formatArg: Any?) {
        // SkipStrategy keeps nothing, so an error raised while no view is attached is dropped, and
        // a view that reattaches never sees it.
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFormattedError(res, formatArg)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorRes(res: Int) {
        val command = ShowErrorResCommand(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorRes(res)
        }

        viewCommands.afterApply(command)
    }

    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showThrowable(e)
        }

        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        // Queued like close: held until a view attaches, then applied once and removed.
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * On replay, apply passes the stored list to each view that attaches.
     */
    inner class ShowSuggestionsCommand internal constructor(val strings: List<Product>) : ViewCommand<OrderAddProductView>("showSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showSuggestions(strings)
        }
    }

    inner class ShowProductItemsCommand internal constructor(val items: List<OrderAddProductModel>) : ViewCommand<OrderAddProductView>("showProductItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showProductItems(items)
        }
    }

    inner class ShowProductCommand internal constructor(val productId: Int) : ViewCommand<OrderAddProductView>("showProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showProduct(productId)
        }
    }

    /**
     * Replay on attach runs apply, while the live path in close above calls view.close directly.
     */
    inner class CloseCommand internal constructor() : ViewCommand<OrderAddProductView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.close()
        }
    }

    inner class SetLoadingCommand internal constructor(val visible: Boolean) : ViewCommand<OrderAddProductView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.setLoading(visible)
        }
    }

    /**
     * formatArg may be null and is passed through unchanged.
     */
    inner class ShowFormattedErrorCommand internal constructor(val res: Int, val formatArg: Any?) : ViewCommand<OrderAddProductView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showFormattedError(res, formatArg)
        }
    }

    inner class ShowErrorCommand internal constructor(val error: String) : ViewCommand<OrderAddProductView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showError(error)
        }
    }

    inner class ShowGenericErrorCommand internal constructor() : ViewCommand<OrderAddProductView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorResCommand internal constructor(val res: Int) : ViewCommand<OrderAddProductView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showErrorRes(res)
        }
    }

    inner class ShowThrowableCommand internal constructor(val e: Throwable) : ViewCommand<OrderAddProductView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.showThrowable(e)
        }
    }

    inner class RunSyncServiceCommand internal constructor() : ViewCommand<OrderAddProductView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAddProductView) {
            view.runSyncService()
        }
    }
}
