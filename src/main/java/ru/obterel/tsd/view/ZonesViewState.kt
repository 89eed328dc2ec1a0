/*
 * Implements ZonesView as a command buffer that callers use in place of the real screen. Each
 * method wraps its arguments in an inner ViewCommand and lets viewCommands keep or drop it
 * according to that command's strategy. It then forwards the call to every attached view and
 * reports the command as applied. Commands still held in viewCommands are replayed through their
 * apply methods when a view attaches later, so a recreated screen gets buffered state without the
 * calls being repeated.
 */
package ru.obterel.tsd.view

import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * MvpViewState supplies the views, hasNotView and viewCommands members that every override uses.
 */
class `ZonesView$$State` : MvpViewState<ZonesView>(), ZonesView {

    override fun renderData(data: List<Any>) {
        val command = RenderDataCommand(data)
        // beforeApply runs before the view check, so the strategy updates the queue even with no
        // view attached; a OneExecutionStateStrategy command is queued here.
        viewCommands.beforeApply(command)
        // With no view, the method returns before afterApply, so a queued command stays queued and
        // is delivered on attach. A SkipStrategy command, such as the error ones, is never queued
        // and is lost.
        if (hasNotView()) return
        for (view in views) {
            view.renderData(data)
        }
        // For OneExecutionStateStrategy, afterApply removes the delivered command, so renderData,
        // close and enableButton are not replayed after recreation.
        viewCommands.afterApply(command)
    }

    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorRes(@StringRes stringRes: Int) {
        val command = ShowError1Command(stringRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorRes(stringRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(stringRes: Int, formatArg: Any?) {
        val command = ShowError2Command(stringRes, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFormattedError(stringRes, formatArg)
        }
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

    override fun showThrowable(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showThrowable(throwable)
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

    /**
     * Like close, this is queued under OneExecutionStateStrategy, so a request made while no view
     * is attached runs once on the next attach.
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

    override fun enableButton(isEnabled: Boolean) {
        val command = EnableButtonCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableButton(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    inner class EnableButtonCommand(
        val isEnabled: Boolean
    ) : ViewCommand<ZonesView>(
        "enableButton", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.enableButton(isEnabled)
        }
    }

    inner class CloseCommand : ViewCommand<ZonesView>(
        "close", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.close()
        }
    }

    /**
     * Commands keep their arguments as fields so that apply can repeat the call on a view attached
     * after the method returned.
     */
    inner class RenderDataCommand(
        val data: List<Any>
    ) : ViewCommand<ZonesView>(
        "renderData", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.renderData(data)
        }
    }

    /**
     * AddToEndSingleStrategy matches on the showLoading tag and keeps only the latest command. For
     * example, setLoading(true) then setLoading(false) leaves just false, which a newly attached
     * view receives.
     */
    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<ZonesView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.setLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<ZonesView>(
        "showDefaultError", SkipStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<ZonesView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.showError(message)
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command share the tag showError. Under
     * SkipStrategy none of them is stored, so the shared tag has no effect on the queue.
     */
    inner class ShowError1Command(
        @param:StringRes val stringRes: Int
    ) : ViewCommand<ZonesView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.showErrorRes(stringRes)
        }
    }

    inner class ShowError2Command(
        val stringRes: Int,
        val formatArg: Any?
    ) : ViewCommand<ZonesView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.showFormattedError(stringRes, formatArg)
        }
    }

    inner class ShowThrowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<ZonesView>(
        "showThrowError", SkipStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.showThrowable(throwable)
        }
    }

    inner class RunSyncServiceCommand : ViewCommand<ZonesView>(
        "runSyncService", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ZonesView) {
            view.runSyncService()
        }
    }
}
