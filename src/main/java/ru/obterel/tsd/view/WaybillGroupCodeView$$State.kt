/*
 * Stands between the presenter and the waybill group-code screen. Every WaybillGroupCodeView
 * method builds an inner command with the strategy declared on the interface, registers it with
 * viewCommands, forwards the call to each attached view, and then finalises it with afterApply.
 * Screen data such as the waybill info, the code list and the loading flags uses
 * AddToEndSingleStrategy and is replayed to a new view. Input clearing, the scanner prompt, the
 * internal flag, refresh and the sync start run once, and messages and errors are skipped when no
 * view is attached. Overloaded interface methods get separately numbered command classes.
 */
package ru.obterel.tsd.view

import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.tsd.model.GroupCodeModel

/**
 * Records every call as a command under its strategy, then passes it to the attached views, so Moxy can replay it to a view that attaches later.
 */
class `WaybillGroupCodeView$$State` : MvpViewState<WaybillGroupCodeView>(), WaybillGroupCodeView {

    /**
     * Called twice before a view attaches, only the second date and contractor pair is replayed,
     * because AddToEndSingleStrategy drops the earlier SetWaybillInfoCommand.
     */
    override fun setWaybillInfo(waybillDate: Date, contractor: String) {
        val command = SetWaybillInfoCommand(waybillDate, contractor)
        viewCommands.beforeApply(command)
        // The early return leaves afterApply uncalled, so one-shot commands queued above remain
        // pending until a view attaches.
        if (hasNotView()) return
        views.forEach { it.setWaybillInfo(waybillDate, contractor) }
        viewCommands.afterApply(command)
    }

    inner class SetWaybillInfoCommand(val waybillDate: Date, val contractor: String) : ViewCommand<WaybillGroupCodeView>("setWaybillInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.setWaybillInfo(waybillDate, contractor)
        }
    }

    /**
     * Only the newest list is kept in the queue; showEmptyState is a separate one-shot command
     * type and never removes it.
     */
    override fun showGroupCodeList(groupCodes: List<GroupCodeModel>) {
        val command = ShowGroupCodeListCommand(groupCodes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGroupCodeList(groupCodes) }
        viewCommands.afterApply(command)
    }

    inner class ShowGroupCodeListCommand(val groupCodes: List<GroupCodeModel>) : ViewCommand<WaybillGroupCodeView>("showGroupCodeList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showGroupCodeList(groupCodes)
        }
    }

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyState() }
        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue only while no view has received it; after one application afterApply
     * removes it.
     */
    inner class ShowEmptyStateCommand() : ViewCommand<WaybillGroupCodeView>("showEmptyState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showEmptyState()
        }
    }

    /**
     * A view recreated after this has run does not get its input cleared again, because afterApply
     * has already removed the command.
     */
    override fun clearInput() {
        val command = ClearInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.clearInput() }
        viewCommands.afterApply(command)
    }

    inner class ClearInputCommand() : ViewCommand<WaybillGroupCodeView>("clearInput", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.clearInput()
        }
    }

    override fun setInternal(internal: Boolean) {
        val command = SetInternalCommand(internal)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setInternal(internal) }
        viewCommands.afterApply(command)
    }

    /**
     * Although it carries a flag, this uses OneExecutionStateStrategy, so the value is applied
     * once and a view recreated later gets no setInternal call from this state.
     */
    inner class SetInternalCommand(val internal: Boolean) : ViewCommand<WaybillGroupCodeView>("setInternal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.setInternal(internal)
        }
    }

    override fun showScanBarcode(isWaybill: Boolean) {
        val command = ShowScanBarcodeCommand(isWaybill)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showScanBarcode(isWaybill) }
        viewCommands.afterApply(command)
    }

    /**
     * isWaybill is carried through unchanged; the prompt opens once, on the current view or on the
     * next one to attach.
     */
    inner class ShowScanBarcodeCommand(val isWaybill: Boolean) : ViewCommand<WaybillGroupCodeView>("showScanBarcode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showScanBarcode(isWaybill)
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        val command = SetLoadingVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * setLoadingVisible and setLoading are separate command types, so each keeps its own latest
     * value in the queue.
     */
    inner class SetLoadingVisibleCommand(val visible: Boolean) : ViewCommand<WaybillGroupCodeView>("setLoadingVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.setLoadingVisible(visible)
        }
    }

    override fun onRefreshClick() {
        val command = OnRefreshClickCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefreshClick() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent from the presenter to the view as a one-shot command with no arguments.
     */
    inner class OnRefreshClickCommand() : ViewCommand<WaybillGroupCodeView>("onRefreshClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.onRefreshClick()
        }
    }

    override fun showUnknownError() {
        val command = ShowUnknownErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUnknownError() }
        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy the error reaches only the views attached at call time.
     */
    inner class ShowUnknownErrorCommand() : ViewCommand<WaybillGroupCodeView>("showUnknownError", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showUnknownError()
        }
    }

    override fun showMessage(res: Int) {
        val command = ShowMessageCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(res) }
        viewCommands.afterApply(command)
    }

    /**
     * ShowMessageCommand and ShowMessage1Command share the tag "showMessage" but are distinct
     * classes for the two overloads; both are skipped, so neither is ever queued.
     */
    inner class ShowMessageCommand(val res: Int) : ViewCommand<WaybillGroupCodeView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showMessage(res)
        }
    }

    override fun showMessage(res: Int, arg: String) {
        val command = ShowMessage1Command(res, arg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(res, arg) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val res: Int, val arg: String) : ViewCommand<WaybillGroupCodeView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showMessage(res, arg)
        }
    }

    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(e) }
        viewCommands.afterApply(command)
    }

    /**
     * ShowErrorCommand serves the Throwable overload declared in WaybillGroupCodeView; the
     * inherited String overload uses ShowError1Command below.
     */
    inner class ShowErrorCommand(val e: Throwable) : ViewCommand<WaybillGroupCodeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showError(e)
        }
    }

    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<WaybillGroupCodeView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.setLoading(visible)
        }
    }

    /**
     * A null formatArg reaches each view unchanged, and nothing is stored for later.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<WaybillGroupCodeView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showFormattedError(res, formatArg)
        }
    }

    override fun showError(error: String) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val error: String) : ViewCommand<WaybillGroupCodeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showError(error)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() : ViewCommand<WaybillGroupCodeView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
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

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<WaybillGroupCodeView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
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

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<WaybillGroupCodeView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.showThrowable(e)
        }
    }

    /**
     * Stays queued while no view is attached and is applied once to the first view that attaches.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * The "onFatalError" tag does not affect queueing here; OneExecutionStateStrategy decides
     * that.
     */
    inner class RunSyncServiceCommand() : ViewCommand<WaybillGroupCodeView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillGroupCodeView) {
            view.runSyncService()
        }
    }
}
