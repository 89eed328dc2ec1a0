/*
 * Mirrors every PrintPriceTagsView call onto Moxy's command queue before forwarding it, so the
 * presenter can call this object whether or not a screen is attached. Each override wraps its
 * arguments in a matching inner ViewCommand and hands it to viewCommands.beforeApply, which stores
 * or drops it according to the command's strategy. It then calls the same method on each attached
 * view and finishes with afterApply. Display state uses AddToEndSingleStrategy, errors use
 * SkipStrategy, and printTags and runSyncService use OneExecutionStateStrategy, so the queue holds
 * the latest screen state plus any one-shot action still waiting for a view.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product

/**
 * Moxy view state for the print-list screen. A recreated view gets the kept commands replayed.
 */
open class `PrintPriceTagsView$$State` : MvpViewState<PrintPriceTagsView>(), PrintPriceTagsView {
    /**
     * Under AddToEndSingleStrategy a new command of this type removes the older one from the
     * queue, so only the latest visibility value is kept and replayed.
     */
    inner class SetProgressVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<PrintPriceTagsView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.setProgressVisible(visible)
        }
    }

    inner class SetEmptyVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<PrintPriceTagsView>("setEmptyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.setEmptyVisible(visible)
        }
    }

    /**
     * Kept until a later showSuggestions call replaces it, since AddToEndSingleStrategy keeps one
     * command of each type.
     */
    inner class ShowSuggestionsCommand internal constructor(val strings: List<Product>) : ViewCommand<PrintPriceTagsView>("showSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.showSuggestions(strings)
        }
    }

    inner class ShowProductsCommand internal constructor(val products: List<Product>) : ViewCommand<PrintPriceTagsView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.showProducts(products)
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command queued only until it has been applied once. If
     * no view is attached at call time, it stays queued, runs on the next view that attaches, and
     * then leaves the queue.
     */
    inner class PrintTagsCommand internal constructor() : ViewCommand<PrintPriceTagsView>("printTags", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.printTags()
        }
    }

    inner class SetLoadingCommand internal constructor(val visible: Boolean) : ViewCommand<PrintPriceTagsView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.setLoading(visible)
        }
    }

    /**
     * SkipStrategy never stores the command, so an error raised while no view is attached is not
     * shown later.
     */
    inner class ShowFormattedErrorCommand internal constructor(val res: Int, val formatArg: Any?) : ViewCommand<PrintPriceTagsView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.showFormattedError(res, formatArg)
        }
    }

    inner class ShowErrorCommand internal constructor(val error: String) : ViewCommand<PrintPriceTagsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.showError(error)
        }
    }

    inner class ShowGenericErrorCommand internal constructor() : ViewCommand<PrintPriceTagsView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorResCommand internal constructor(val res: Int) : ViewCommand<PrintPriceTagsView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.showErrorRes(res)
        }
    }

    inner class ShowThrowableCommand internal constructor(val e: Throwable) : ViewCommand<PrintPriceTagsView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.showThrowable(e)
        }
    }

    /**
     * The tag given to ViewCommand is "onFatalError" while apply calls runSyncService; how the
     * command is queued is decided by OneExecutionStateStrategy.
     */
    inner class RunSyncServiceCommand internal constructor() : ViewCommand<PrintPriceTagsView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PrintPriceTagsView) {
            view.runSyncService()
        }
    }

    /**
     * Worked example with no view attached: setProgressVisible(true) then
     * setProgressVisible(false) leave a single SetProgressVisibleCommand(false) in the queue, so
     * the next view receives only setProgressVisible(false).
     */
    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)

        // Queueing comes first so the command is recorded even when the early return below skips
        // the views.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which is what keeps a one-shot command such as
        // PrintTagsCommand pending for the next view.
        if (hasNotView()) return

        // Several views may be attached; each receives the call directly rather than through the
        // command object.
        for (view in views) {
            view.setProgressVisible(visible)
        }

        // afterApply is where OneExecutionStateStrategy drops its command; for
        // AddToEndSingleStrategy and SkipStrategy it changes nothing.
        viewCommands.afterApply(command)
    }

    override fun setEmptyVisible(visible: Boolean) {
        val command = SetEmptyVisibleCommand(visible)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEmptyVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showSuggestions(strings: List<Product>) {
        val command = ShowSuggestionsCommand(strings)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSuggestions(strings)
        }

        viewCommands.afterApply(command)
    }

    override fun showProducts(products: List<Product>) {
        val command = ShowProductsCommand(products)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProducts(products)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With a view attached, printing runs now and afterApply removes the command, so a recreated
     * view does not print again. With none attached, the print waits in the queue for the next
     * view.
     */
    override fun printTags() {
        val command = PrintTagsCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.printTags()
        }

        viewCommands.afterApply(command)
    }

    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoading(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Neither res nor formatArg is kept after this returns, because SkipStrategy stores nothing; a
     * null formatArg is passed through unchanged.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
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

    /**
     * Like printTags, a pending sync start survives until a view is attached and is then applied
     * once.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }
}
