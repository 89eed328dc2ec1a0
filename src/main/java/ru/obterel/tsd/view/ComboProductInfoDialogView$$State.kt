/*
 * Turns each dialog call into a command, lets that command's strategy decide whether it is queued,
 * then forwards the call to all attached views; the queue is replayed whenever a view attaches.
 * The child list keeps only its newest value, and the sync request waits until it has been
 * delivered once. Every error call is shown only if a view is attached at that moment.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.tsd.model.ComboItemUIModel

open class `ComboProductInfoDialogView$$State` : MvpViewState<ComboProductInfoDialogView>(), ComboProductInfoDialogView {
    /**
     * AddToEndSingleStrategy drops any earlier showChildren command before queuing this one, so a
     * view that attaches later gets only the newest list.
     */
    inner class ShowChildrenCommand internal constructor(val children: List<ComboItemUIModel>) : ViewCommand<ComboProductInfoDialogView>("showChildren", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.showChildren(children)
        }
    }

    /**
     * The three showError variants share the tag showError, but under SkipStrategy none of them is
     * stored, so an error raised with no view attached is lost.
     */
    inner class ShowErrorCommand internal constructor(val message: String) : ViewCommand<ComboProductInfoDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.showError(message)
        }
    }

    inner class ShowError1Command internal constructor(val code: Int) : ViewCommand<ComboProductInfoDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.showErrorRes(code)
        }
    }

    inner class ShowError2Command internal constructor(val code: Int, val data: Any?) : ViewCommand<ComboProductInfoDialogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.showFormattedError(code, data)
        }
    }

    /**
     * Stays queued until a view applies it and is then removed, so the sync request is delivered
     * once rather than on every reattach.
     */
    inner class RunSyncServiceCommand internal constructor() : ViewCommand<ComboProductInfoDialogView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.runSyncService()
        }
    }

    /**
     * Tagged showDefaultError although it calls showGenericError, and skipped like the other
     * errors.
     */
    inner class ShowDefaultErrorCommand internal constructor() : ViewCommand<ComboProductInfoDialogView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.showGenericError()
        }
    }

    inner class ShowThrowErrorCommand internal constructor(val error: Throwable) : ViewCommand<ComboProductInfoDialogView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.showThrowable(error)
        }
    }

    /**
     * Only the latest product image and name are kept for replay.
     */
    inner class ShowComboProductCommand internal constructor(val imageUrl: String?, val productName: String?) : ViewCommand<ComboProductInfoDialogView>("showComboProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComboProductInfoDialogView) {
            view.showComboProduct(imageUrl, productName)
        }
    }

    /**
     * Each override follows the same order. First, beforeApply lets the strategy queue or replace
     * the command. Next, attached views are called directly. Last, afterApply lets the strategy
     * drop a command that has just been delivered.
     */
    override fun showChildren(items: List<ComboItemUIModel>) {
        val command = ShowChildrenCommand(items)

        viewCommands.beforeApply(command)

        // With no view attached the method stops here, so afterApply is skipped and whatever
        // beforeApply queued stays for replay on the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.showChildren(items)
        }

        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runSyncService()
        }

        // Removes the sync command that was just delivered, so a view attaching later does not run
        // the sync again.
        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    override fun showThrowable(error: Throwable) {
        val command = ShowThrowErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showThrowable(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An error shown here reaches only the views attached now; nothing is queued for later.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorRes(code: Int) {
        val command = ShowError1Command(code)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorRes(code)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command = ShowError2Command(code, data)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFormattedError(code, data)
        }

        viewCommands.afterApply(command)
    }

    override fun showComboProduct(imageUrl: String?, productName: String?) {
        val command = ShowComboProductCommand(imageUrl, productName)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showComboProduct(imageUrl, productName)
        }

        viewCommands.afterApply(command)
    }
}
