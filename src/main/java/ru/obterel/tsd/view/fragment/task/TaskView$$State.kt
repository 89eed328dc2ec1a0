/*
 * Wraps every TaskView call in a command. The command goes to viewCommands.beforeApply, where its
 * strategy updates the queue kept for absent views. With no view attached the method returns
 * there; otherwise every attached view is called directly and afterApply lets the strategy tidy
 * up. Views that attach later, including a recreated one, get the queued commands through apply,
 * which must match the original call.
 */
package ru.obterel.tsd.view.fragment.task

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.user.UserTasks

/**
 * Moxy view state: each call becomes a command; its strategy decides what a view attached later
 * still receives. Errors (SkipStrategy) are lost while no view is attached.
 */
class `TaskView$$State` : MvpViewState<TaskView>(), TaskView {

    override fun showTask(task: UserTasks.UserTask) {
        val command = ShowTaskCommand(task)
        // Queued before the attached-view check, so the call is not lost while the screen is away.
        viewCommands.beforeApply(command)
        // An early return here also skips afterApply; one-shot commands therefore wait in the
        // queue for the next view.
        if (hasNotView()) return
        views.forEach { it.showTask(task) }
        // Called only after delivery, which is when a one-shot command is taken out of the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Last value wins: showTask(x) and then showTask(y) with no view leave one command, and the
     * next view receives showTask(y) only.
     */
    inner class ShowTaskCommand(val task: UserTasks.UserTask) : ViewCommand<TaskView>(
        "showTask", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.showTask(task)
        }
    }

    override fun showFilenames(filenames: List<String>) {
        val command = ShowFilenamesCommand(filenames)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFilenames(filenames) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list it was given, not a copy, so a replay shows what that list holds
     * when the view attaches. Like showTask, only the newest filenames command is kept.
     */
    inner class ShowFilenamesCommand(val filenames: List<String>) : ViewCommand<TaskView>(
        "showFilenames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.showFilenames(filenames)
        }
    }

    override fun setStartEnabled(enabled: Boolean) {
        val command = SetStartEnabledCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setStartEnabled(enabled) }
        viewCommands.afterApply(command)
    }

    /**
     * setStartEnabled(false) followed by setStartEnabled(true) while detached replays only true,
     * so the button's last state is what a new view sees.
     */
    inner class SetStartEnabledCommand(val enabled: Boolean) : ViewCommand<TaskView>(
        "setStartEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.setStartEnabled(enabled)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setProgressVisible(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) : ViewCommand<TaskView>(
        "setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.setProgressVisible(visible)
        }
    }

    override fun refresh() {
        val command = RefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.refresh() }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once: if refresh() is called while detached, the next attached view runs it and
     * later attaches do not.
     */
    inner class RefreshCommand() : ViewCommand<TaskView>(
        "refresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.refresh()
        }
    }

    override fun openPhotoCapture() {
        val command = OpenPhotoCaptureCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPhotoCapture() }
        viewCommands.afterApply(command)
    }

    /**
     * Each openPhotoCapture call is queued on its own; two calls while detached mean two
     * deliveries on the next attach.
     */
    inner class OpenPhotoCaptureCommand() : ViewCommand<TaskView>(
        "openPhotoCapture", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.openPhotoCapture()
        }
    }

    override fun finishFlow() {
        val command = FinishFlowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.finishFlow() }
        viewCommands.afterApply(command)
    }

    /**
     * finishFlow issued while detached is kept until a view attaches, then runs once; it is not
     * replayed to any view after that.
     */
    inner class FinishFlowCommand() : ViewCommand<TaskView>(
        "finishFlow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.finishFlow()
        }
    }

    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the newest setLoading value for views that attach later.
     */
    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<TaskView>(
        "setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.setLoading(visible)
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Errors use SkipStrategy: beforeApply queues nothing, so only views attached at the moment of
     * the call see the message, and a recreated view does not repeat it.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<TaskView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.showError(error)
        }
    }

    override fun showErrorRes(res: Int) {
        val command = ShowErrorResCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorRes(res) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<TaskView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.showErrorRes(res)
        }
    }

    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    /**
     * formatArg is nullable and passed through unchanged to showFormattedError.
     */
    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<TaskView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.showFormattedError(res, formatArg)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() : ViewCommand<TaskView>(
        "showGenericError", SkipStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.showGenericError()
        }
    }

    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other error commands, this one is never queued, so the Throwable is not kept after
     * the call.
     */
    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<TaskView>(
        "showThrowable", SkipStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.showThrowable(e)
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "onFatalError" differs from the method name; the one-shot strategy means a sync
     * asked for while detached starts once, on the next attach.
     */
    inner class RunSyncServiceCommand() : ViewCommand<TaskView>(
        "onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskView) {
            view.runSyncService()
        }
    }
}
