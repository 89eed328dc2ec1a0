/*
 * Queues and forwards every call made on the order product edit screen's view, so a presenter can
 * call it whether or not a screen is attached. Each method wraps its arguments in a command, asks
 * the view-command queue to store it by that command's strategy, then calls the same method on
 * every attached view and tells the queue the call was applied. On each attach the queue replays
 * its stored commands, so the new screen gets the latest product info, remainings and loading
 * state. One-time actions such as closing run once and are then dropped. Errors under SkipStrategy
 * are never stored and reach only views attached at call time.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.order.Order

/**
 * Every override follows the same steps: build a command, beforeApply, return if no view, call
 * each view, afterApply. A method added to the view interface needs both an override here and a
 * command class with a fitting strategy, or calls made while detached are not replayed.
 */
class `OrderProductEditView$$State` : MvpViewState<OrderProductEditView>(), OrderProductEditView {

    /**
     * Under AddToEndSingleStrategy, a second call replaces the queued product info, so a screen
     * that attaches later is shown only the last product.
     */
    override fun showProductInfo(product: Order.Product) {

        val viewCommand = ShowProductInfoCommand(product)

        // beforeApply must come before the hasNotView check: that is the only point where the
        // command enters the queue. Without it, a call made while no screen is attached would be
        // lost instead of replayed on attach.
        this.viewCommands.beforeApply(viewCommand)

        // With no view attached, the method stops here, and afterApply is skipped. A one-execution
        // command therefore stays queued until the next attach.
        if (hasNotView()) return

        views.forEach {
            it.showProductInfo(product)
        }

        // afterApply lets the strategy clean up once every view has been called. This is where
        // one-execution commands leave the queue, so they are not replayed on a later attach.
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy stores nothing, so a message sent while no screen is attached is dropped and
     * never shown, and a shown message is not repeated after reattach.
     */
    override fun showError(message: String) {

        val viewCommand = ShowErrorCommand(message)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * One execution keeps the scanning dialog from opening again each time the screen reattaches.
     * It is still delivered once if the call comes while detached.
     */
    override fun showScanningMarkingCodeDialog(preparedAmount: Float) {

        val viewCommand = ShowScanningMarkingCodeDialogCommand(preparedAmount)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showScanningMarkingCodeDialog(preparedAmount)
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
     * The possibly null remaining amount and its unit are stored together in one command, so a
     * replay shows them as a matching pair.
     */
    override fun setRemainings(remaining: Float?, unit: Product.Unit) {

        val viewCommand = SetRemainingsCommand(remaining, unit)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setRemainings(remaining, unit)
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
     * Loading uses AddToEndSingleStrategy under the tag "showLoading". For example,
     * setLoading(true) then setLoading(false) while detached leaves only the false command queued,
     * so the attaching screen gets one setLoading(false) and no spinner flicker.
     */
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
     * Closing runs once. A screen that attaches after it has already been closed is not closed
     * again.
     */
    override fun close() {

        val viewCommand = CloseCommand()

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.close()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showBonusCard() {

        val viewCommand = ShowBonusCardCommand()

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showBonusCard()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Because this dialog request is kept under AddToEndSingleStrategy, it is replayed on every
     * attach until a later command with the same tag replaces it.
     */
    override fun showConfirmDeletePromo(promoText: String) {

        val viewCommand = ShowConfirmDeletePromoCommand(promoText)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showConfirmDeletePromo(promoText)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showDeleteLayout() {

        val viewCommand = ShowDeleteLayoutCommand()

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showDeleteLayout()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showThrowable(e: Throwable) {

        val viewCommand = ShowThrowErrorCommand(e)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showThrowable(e)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun showDeleteComboAlertText(show: Boolean) {

        val viewCommand = ShowDeleteComboAlertTextCommand(show)

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showDeleteComboAlertText(show)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun runSyncService() {

        // runSyncService runs once through RunSyncServiceCommand. If no view is attached, it waits
        // for the next attach.
        val viewCommand = RunSyncServiceCommand()

        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.runSyncService()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowProductInfoCommand(val product: Order.Product) : ViewCommand<OrderProductEditView>(
        "showProductInfo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showProductInfo(product)
        }
    }

    inner class ShowConfirmDeletePromoCommand(val promoText: String) : ViewCommand<OrderProductEditView>(
        "showConfirmDeletePromo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showConfirmDeletePromo(promoText)
        }
    }

    inner class CloseCommand : ViewCommand<OrderProductEditView>(
        "close",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.close()
        }
    }

    /**
     * Holds both arguments so the same values can be replayed into a screen that attaches later.
     */
    inner class SetRemainingsCommand(val remaining: Float?, val unit: Product.Unit) : ViewCommand<OrderProductEditView>(
        "setRemainings",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.setRemainings(remaining, unit)
        }
    }

    inner class ShowBonusCardCommand() : ViewCommand<OrderProductEditView>(
        "showBonusCard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showBonusCard()
        }
    }

    inner class ShowDeleteLayoutCommand() : ViewCommand<OrderProductEditView>(
        "showDeleteLayout",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showDeleteLayout()
        }
    }

    inner class ShowScanningMarkingCodeDialogCommand(val preparedAmount: Float) : ViewCommand<OrderProductEditView>(
        "showScanningMarkingCodeDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showScanningMarkingCodeDialog(preparedAmount)
        }
    }

    inner class ShowDeleteComboAlertTextCommand(val show: Boolean) : ViewCommand<OrderProductEditView>(
        "showDeleteComboAlertText",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showDeleteComboAlertText(show)
        }
    }

    /**
     * The tag "showLoading" groups loading commands, so only the most recent loading state stays
     * queued.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<OrderProductEditView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<OrderProductEditView>(
            "showDefaultError",
            SkipStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<OrderProductEditView>(
            "showError",
            SkipStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showError(message)
        }
    }

    /**
     * It shares the tag "showError" with the other error commands. Under SkipStrategy, none of
     * them is ever queued, so they do not replace one another.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<OrderProductEditView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showErrorRes(error)
        }
    }

    inner class ShowError2Command(val error: Int, val data: Any?) : ViewCommand<OrderProductEditView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showFormattedError(error, data)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<OrderProductEditView>(
            "showThrowError",
            SkipStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.showThrowable(throwable)
        }
    }

    inner class RunSyncServiceCommand() : ViewCommand<OrderProductEditView>(
            "runSyncService",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderProductEditView) {

            view.runSyncService()
        }
    }
}
