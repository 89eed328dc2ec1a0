/*
 * Records each OrderView call as a command object, applies it to every attached view, and keeps or
 * drops it according to the command's Moxy strategy, so that a view attaching later can be brought
 * up to date. Each override builds its command and hands it to viewCommands.beforeApply. It
 * returns early when no view is attached; otherwise it forwards the same arguments to each view in
 * views and then calls afterApply. The inner command classes hold those arguments and repeat the
 * same view call in apply when the queue is replayed. The strategy on each command decides what a
 * re-attached view sees: the latest state, a pending one-off action, or nothing.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order
import ru.obterel.tsd.model.ListItem

/**
 * Implements OrderView itself, so a presenter can call it like a view while calls are buffered;
 * views and viewCommands come from MvpViewState.
 */
class `OrderView$$State` : MvpViewState<OrderView>(), OrderView {

    /**
     * The completion dialog is a one-off action. If no view is attached, the command stays queued
     * until one attaches, then runs once and is removed.
     */
    override fun showCompleteDialog(orderId: Int) {
        val command = ShowCompleteDialogCommand(orderId)
        // Strategy bookkeeping runs before any view is touched, so the command is recorded even
        // when the early return below fires.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. One-execution commands therefore stay pending and reach
        // the next view that attaches instead of being lost.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly with the original arguments; the command
        // object matters only for later replay.
        for (view in views) {
            view.showCompleteDialog(orderId)
        }

        // afterApply lets the strategy drop commands that must not replay again; for this
        // one-execution command it removes it from the queue after delivery.
        viewCommands.afterApply(command)
    }

    /**
     * The item list keeps only its latest value: a new call replaces any queued
     * ShowOrderItemsCommand, so a re-attached view gets the most recent list rather than every
     * earlier one.
     */
    override fun showOrderItems(itemList: List<ListItem>) {
        val command = ShowOrderItemsCommand(itemList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOrderItems(itemList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: nothing is stored, so a generic error raised while no view is attached is
     * never shown, and a view attaching later does not see it.
     */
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
     * Example: setLoading(true) then setLoading(false) while detached leaves only
     * ShowLoadingCommand(false) queued, so the view attaching afterwards is set to not loading.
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
     * Latest order only: a replayed view receives the last Order passed here.
     */
    override fun showOrder(order: Order) {
        val command = ShowOrderCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOrder(order)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-off request to show a product; it is queued while detached and delivered once on attach.
     */
    override fun showProduct(productId: Int) {
        val command = ShowProductCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProduct(productId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both productId and count are captured in the command, so a deferred call carries the same
     * pair.
     */
    override fun navigateToEditProduct(productId: Int, count: Int) {
        val command = NavigateToEditProductCommand(productId, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigateToEditProduct(productId, count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as a one-off when detached; comboId and amount travel together into the dialog call.
     */
    override fun showComboInfoDialog(comboId: Int, amount: Int) {
        val command = ShowComboInfoDialogCommand(comboId, amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showComboInfoDialog(comboId, amount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queues an OnRefreshCommand whose apply calls showConnectionError. It replaces only an
     * earlier OnRefreshCommand, not a ShowConnectionErrorCommand from setConnectionErrorVisible,
     * because replacement matches command classes.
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
     * The comment text is held in the command, so a dialog requested while detached still shows
     * that same string once a view attaches.
     */
    override fun showOrderCheckCommentDialog(comment: String) {
        val command = ShowOrderCheckCommentDialogCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOrderCheckCommentDialog(comment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All five values, including a possibly null productName, are captured and passed on as given,
     * whether delivered now or on attach.
     */
    override fun navigateToProductInfo(productId: Int, productName: String?, productUnit: Product.Unit, amount: Int, lastOutgoingAmount: Int) {
        val command = NavigateToProductInfoCommand(productId, productName, productUnit, amount, lastOutgoingAmount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.navigateToProductInfo(productId, productName, productUnit, amount, lastOutgoingAmount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Throwables are not kept for replay, so an error raised while detached is dropped.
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

    /**
     * Edit mode is state: only the last isEdit value is kept, so a re-attached view ends in the
     * most recent mode.
     */
    override fun showEditOrder(isEdit: Boolean) {
        val command = ShowEditOrderCommand(isEdit)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEditOrder(isEdit)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showError variants share the tag "showError", but under Skip strategy none is
     * queued, so the shared tag changes nothing about what is kept.
     */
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
     * Takes a resource id; like the other error calls, it reaches only views attached at call
     * time.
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

    /**
     * args is forwarded unchanged and may be null.
     */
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
     * One-execution: a sync request made while detached fires once when a view attaches, not on
     * every later re-attach.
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
     * Visibility is state. Repeated calls keep only the last ShowConnectionErrorCommand, so true
     * followed by false leaves visible=false for a re-attached view.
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
     * Each command passes a tag and a strategy class to ViewCommand; apply repeats the matching
     * view call with the captured arguments when the queue is replayed.
     */
    inner class RunSyncServiceCommand internal constructor() : ViewCommand<OrderView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.runSyncService()
        }
    }

    /**
     * Its strategy never retains this command; the override above calls the views directly.
     */
    inner class ShowThrowErrorCommand internal constructor(val throwable: Throwable) : ViewCommand<OrderView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showThrowable(throwable)
        }

    }

    /**
     * Holds both the resource id and args so the formatted call keeps its pair together.
     */
    inner class ShowError2Command internal constructor(val res: Int, val args: Any?) : ViewCommand<OrderView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showFormattedError(res, args)
        }

    }

    inner class ShowError1Command internal constructor(val res: Int) : ViewCommand<OrderView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showErrorRes(res)
        }

    }

    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<OrderView>("showError", SkipStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showError(message)
        }

    }

    inner class ShowDefaultErrorCommand internal constructor() : ViewCommand<OrderView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showGenericError()
        }

    }

    /**
     * Replacement under AddToEndSingleStrategy goes by command class, so at most one
     * ShowLoadingCommand is ever queued.
     */
    inner class ShowLoadingCommand internal constructor(val loading: Boolean) : ViewCommand<OrderView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.setLoading(loading)
        }

    }

    /**
     * Replaced by each newer ShowOrderCommand and moved to the end of the queue, so replay order
     * follows the latest calls.
     */
    inner class ShowOrderCommand internal constructor(val order: Order) : ViewCommand<OrderView>("showOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showOrder(order)
        }
    }

    /**
     * Holds the list passed to showOrderItems; only the newest instance survives in the queue.
     */
    inner class ShowOrderItemsCommand internal constructor(val itemList: List<ListItem>) : ViewCommand<OrderView>("showOrderItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showOrderItems(itemList)
        }

    }

    /**
     * Removed from the queue after its first delivery, so re-attaching does not show the product
     * again.
     */
    inner class ShowProductCommand internal constructor(val productId: Int) : ViewCommand<OrderView>("showProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showProduct(productId)
        }
    }

    /**
     * Delivered once, on the call or on the next attach, then removed.
     */
    inner class ShowCompleteDialogCommand internal constructor(val orderId: Int) : ViewCommand<OrderView>("showCompleteDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showCompleteDialog(orderId)
        }
    }

    /**
     * One-execution, like the other dialog commands: it never replays after it has run.
     */
    inner class ShowOrderCheckCommentDialogCommand internal constructor(val comment: String) : ViewCommand<OrderView>("showOrderCheckCommentDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showOrderCheckCommentDialog(comment)
        }

    }

    /**
     * Stays queued after delivery so every re-attach restores the edit mode.
     */
    inner class ShowEditOrderCommand internal constructor(val isEdit: Boolean) : ViewCommand<OrderView>("showEditOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showEditOrder(isEdit)
        }

    }

    /**
     * Navigation is one-off; the five captured values are replayed exactly once if the call
     * happened while detached.
     */
    inner class NavigateToProductInfoCommand internal constructor(val productId: Int, val productName: String?, val productUnit: Product.Unit, val amount: Int, val lastOutgoingAmount: Int) : ViewCommand<OrderView>("navigateToProductInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.navigateToProductInfo(productId, productName, productUnit, amount, lastOutgoingAmount)
        }

    }

    /**
     * Removed after it runs, so navigation to the edit screen is not repeated on re-attach.
     */
    inner class NavigateToEditProductCommand internal constructor(val productId: Int, val count: Int) : ViewCommand<OrderView>("navigateToEditProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.navigateToEditProduct(productId, count)
        }

    }

    /**
     * One-execution: a queued combo dialog opens once and is then discarded.
     */
    inner class ShowComboInfoDialogCommand internal constructor(val comboId: Int, val amount: Int) : ViewCommand<OrderView>("showComboInfoDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showComboInfoDialog(comboId, amount)
        }
    }

    /**
     * A different class from OnRefreshCommand, so both can sit in the queue at once and replay in
     * the order they were last added.
     */
    inner class ShowConnectionErrorCommand internal constructor(val visible: Boolean) : ViewCommand<OrderView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.setConnectionErrorVisible(visible)
        }
    }

    /**
     * Tagged "onRefresh" while apply calls showConnectionError; replacement still matches by this
     * class, so only its latest instance is kept.
     */
    inner class OnRefreshCommand internal constructor() : ViewCommand<OrderView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderView) {
            view.showConnectionError()
        }

    }
}
