/*
 * Each TaskStartView call goes through the same four steps: build a command object holding the
 * arguments, and give it to viewCommands.beforeApply so the command's strategy can update the
 * stored queue. The method stops there when no view is attached; otherwise it calls every attached
 * view directly and then viewCommands.afterApply. When a view attaches later, Moxy replays the
 * queued commands through their apply methods, so apply must repeat exactly the call that built
 * the command.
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
class `TaskStartView$$State` : MvpViewState<TaskStartView>(), TaskStartView {

    override fun showTask(task: UserTasks.UserTask) {
        val command = ShowTaskCommand(task)
        // beforeApply runs even with no view attached, which is how a call made while detached
        // still reaches the next view.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply as well, so a one-shot command stays queued until a view
        // receives it.
        if (hasNotView()) return
        views.forEach { it.showTask(task) }
        // Runs after the views were called, so a one-shot command is dropped only once it has been
        // delivered.
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy only the latest command of this kind is kept: showTask(a) then
     * showTask(b) while detached replays just showTask(b) on attach.
     */
    inner class ShowTaskCommand(val task: UserTasks.UserTask) : ViewCommand<TaskStartView>(
        "showTask", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskStartView) {
            view.showTask(task)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setProgressVisible(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * setProgressVisible(true) then setProgressVisible(false) leaves a single false command, so a
     * recreated view starts with the indicator hidden.
     */
    inner class SetProgressVisibleCommand(val visible: Boolean) : ViewCommand<TaskStartView>(
        "setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskStartView) {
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
     * OneExecutionStateStrategy keeps the command only until it is delivered: refresh() called
     * while detached runs once on the next attach, and not again on later attaches.
     */
    inner class RefreshCommand() : ViewCommand<TaskStartView>(
        "refresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskStartView) {
            view.refresh()
        }
    }

    override fun navigateToTask(taskId: String) {
        val command = NavigateToTaskCommand(taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.navigateToTask(taskId) }
        viewCommands.afterApply(command)
    }

    /**
     * navigateToTask("7") while detached is held and delivered once; calling it twice while
     * detached queues two commands, so the view navigates twice.
     */
    inner class NavigateToTaskCommand(val taskId: String) : ViewCommand<TaskStartView>(
        "navigateToTask", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskStartView) {
            view.navigateToTask(taskId)
        }
    }

    override fun showUrl(url: String) {
        val command = ShowUrlCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUrl(url) }
        viewCommands.afterApply(command)
    }

    inner class ShowUrlCommand(val url: String) : ViewCommand<TaskStartView>(
        "showUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskStartView) {
            view.showUrl(url)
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
     * Same last-value-wins rule as setProgressVisible, applied to setLoading.
     */
    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<TaskStartView>(
        "setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskStartView) {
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
     * SkipStrategy also means a recreated view never re-shows an error it had already displayed.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<TaskStartView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) {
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

    /**
     * Carries the tag "showError", as ShowFormattedErrorCommand does; SkipStrategy queues none of
     * them, so nothing is kept that one could replace.
     */
    inner class ShowErrorResCommand(val res: Int) : ViewCommand<TaskStartView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) {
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

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<TaskStartView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) {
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

    inner class ShowGenericErrorCommand() : ViewCommand<TaskStartView>(
        "showGenericError", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) {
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
     * The Throwable is held by the command only for the duration of the call, since SkipStrategy
     * never queues it.
     */
    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<TaskStartView>(
        "showThrowable", SkipStrategy::class.java) {
        override fun apply(view: TaskStartView) {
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
     * Tagged "onFatalError" although it calls runSyncService; as a one-shot command, a sync
     * requested while detached starts once on the next attach.
     */
    inner class RunSyncServiceCommand() : ViewCommand<TaskStartView>(
        "onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskStartView) {
            view.runSyncService()
        }
    }
}
