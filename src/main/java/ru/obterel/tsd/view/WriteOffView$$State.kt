/*
 * Implements WriteOffView as a Moxy command queue in front of the attached views. Screen state
 * calls keep only their newest command for replay: connection error, offline mode, loading state,
 * suggestions, found products and loading. Navigation and prompts are queued once and removed
 * after delivery: amount screen, warning, message, cancel and sync. Error display is skipped when
 * no view is attached. Each method updates the queue before the attached-view check, so a call
 * made with no view attached still changes what a later view receives.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffProduct

/**
 * Records each WriteOffView call under its strategy and replays it to a view that attaches later.
 */
class `WriteOffView$$State` : MvpViewState<WriteOffView>(), WriteOffView {

    /**
     * If the connection error is turned on and then off while no view is attached, only the off
     * command remains, so the next view hides the error.
     */
    override fun setConnectionErrorVisible(visible: Boolean) {
        val command = SetConnectionErrorVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConnectionErrorVisible(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * Captures the flag so that apply can repeat the call on a view to which Moxy restores state.
     */
    inner class SetConnectionErrorVisibleCommand(val visible: Boolean) : ViewCommand<WriteOffView>("setConnectionErrorVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.setConnectionErrorVisible(visible)
        }
    }

    /**
     * Offline mode is screen state: the newest value is replayed to every view that attaches
     * later.
     */
    override fun setOfflineMode(offline: Boolean) {
        val command = SetOfflineModeCommand(offline)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setOfflineMode(offline) }
        viewCommands.afterApply(command)
    }

    inner class SetOfflineModeCommand(val offline: Boolean) : ViewCommand<WriteOffView>("setOfflineMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.setOfflineMode(offline)
        }
    }

    /**
     * setLoadingState and setLoading are different command classes, so each keeps its own latest
     * value, and one does not replace the other.
     */
    override fun setLoadingState(loading: Boolean) {
        val command = SetLoadingStateCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoadingState(loading) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingStateCommand(val loading: Boolean) : ViewCommand<WriteOffView>("setLoadingState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.setLoadingState(loading)
        }
    }

    /**
     * strings holds Product objects. A newer suggestion list replaces the queued one, so a
     * reattached view sees only the latest list.
     */
    override fun showSuggestionList(strings: List<Product>) {
        val command = ShowSuggestionListCommand(strings)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSuggestionList(strings) }
        viewCommands.afterApply(command)
    }

    /**
     * apply replays the stored product list on any view that Moxy restores.
     */
    inner class ShowSuggestionListCommand(val strings: List<Product>) : ViewCommand<WriteOffView>("showSuggestionList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showSuggestionList(strings)
        }
    }

    /**
     * The same replacement rule as for suggestions applies: only the last found-products list is
     * kept for replay.
     */
    override fun showFoundProducts(products: List<WriteOffProduct>) {
        val command = ShowFoundProductsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFoundProducts(products) }
        viewCommands.afterApply(command)
    }

    inner class ShowFoundProductsCommand(val products: List<WriteOffProduct>) : ViewCommand<WriteOffView>("showFoundProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showFoundProducts(products)
        }
    }

    /**
     * Opening the amount screen is one-shot, so returning to this screen after delivery does not
     * open it again. The product and the amount travel together.
     */
    override fun openAmountScreen(product: Product, amount: String) {
        val command = OpenAmountScreenCommand(product, amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAmountScreen(product, amount) }
        // afterApply is what removes OpenAmountScreenCommand. Without it, the amount screen would
        // reopen on every attach.
        viewCommands.afterApply(command)
    }

    /**
     * Both values are captured at call time and replayed unchanged when the command is delivered
     * later.
     */
    inner class OpenAmountScreenCommand(val product: Product, val amount: String) : ViewCommand<WriteOffView>("openAmountScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.openAmountScreen(product, amount)
        }
    }

    /**
     * Two warnings issued while no view is attached are both queued and are shown one after
     * another on attach.
     */
    override fun showWarning() {
        val command = ShowWarningCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWarning() }
        viewCommands.afterApply(command)
    }

    inner class ShowWarningCommand : ViewCommand<WriteOffView>("showWarning", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showWarning()
        }
    }

    /**
     * Here showMessage is one-shot rather than skipped, so a message sent while no view is
     * attached is still shown once when a view attaches.
     */
    override fun showMessage(message: Int) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: Int) : ViewCommand<WriteOffView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showMessage(message)
        }
    }

    /**
     * Never queued: an error sent while no view is attached is dropped.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<WriteOffView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showError(error)
        }
    }

    /**
     * Cancel is delivered once, including when it was requested before a view attached.
     */
    override fun onCancel() {
        val command = OnCancelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCancel() }
        viewCommands.afterApply(command)
    }

    inner class OnCancelCommand : ViewCommand<WriteOffView>("onCancel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.onCancel()
        }
    }

    /**
     * The latest value wins: setLoading(true) followed by setLoading(false) with no view attached
     * leaves only the false command to replay.
     */
    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<WriteOffView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.setLoading(visible)
        }
    }

    /**
     * formatArg may be null and is forwarded unchanged. The command is not kept for later views.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<WriteOffView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showFormattedError(res, formatArg)
        }
    }

    /**
     * ShowError1Command is named apart from ShowErrorCommand so that each showError overload has
     * its own command class.
     */
    override fun showError(error: String) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val error: String) : ViewCommand<WriteOffView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showError(error)
        }
    }

    /**
     * Generic, resource and throwable errors follow the same skip rule: they are visible only on
     * views attached at call time.
     */
    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand : ViewCommand<WriteOffView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showGenericError()
        }
    }

    override fun showErrorRes(res: Int) {
        val command = ShowErrorResCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorRes(res) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<WriteOffView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showErrorRes(res)
        }
    }

    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<WriteOffView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.showThrowable(e)
        }
    }

    /**
     * The sync request waits in the queue if needed, then is delivered once and removed.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand : ViewCommand<WriteOffView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WriteOffView) {
            view.runSyncService()
        }
    }
}
