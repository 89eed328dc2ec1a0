/*
 * Stands between the presenter and any attached HomeView screens. Each call wraps its arguments in
 * a command, queues it through viewCommands under the command's strategy, forwards the call to
 * every attached view, then lets the strategy settle the queue. With no view attached the call
 * stops after queuing. The queue then replays on attach what it kept: the latest profile, rating,
 * tasks and loading flags, plus any pending one-shot actions.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.UserTasks.UserTask

/**
 * Moxy view state: each call becomes a command; its strategy decides what a view attached later
 * still receives. Errors (SkipStrategy) are lost while no view is attached.
 */
class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {

    /**
     * Every method follows this pattern: beforeApply records the command, attached views receive
     * the call directly, and afterApply runs only when at least one view was present.
     */
    override fun showProfile(profile: Profile) {
        val command = ShowProfileCommand(profile)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command stays queued and runs when a view
        // attaches; a stored state command stays either way.
        if (hasNotView()) return
        views.forEach { it.showProfile(profile) }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new command of this class removes the earlier one, so after
     * three profile updates a new view gets only the third.
     */
    inner class ShowProfileCommand(val profile: Profile) : ViewCommand<HomeView>(
        "showProfile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showProfile(profile)
        }
    }

    /**
     * Rating keeps only its latest value like the profile, but in its own command class, so one
     * does not evict the other.
     */
    override fun showRating(rating: Rating) {
        val command = ShowRatingCommand(rating)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRating(rating) }
        viewCommands.afterApply(command)
    }

    inner class ShowRatingCommand(val rating: Rating) : ViewCommand<HomeView>(
        "showRating", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showRating(rating)
        }
    }

    override fun setAvatarAction(avatar: Boolean) {
        val command = SetAvatarActionCommand(avatar)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setAvatarAction(avatar) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last avatar flag survives; a view attaching later sees true or false, never the
     * sequence of changes.
     */
    inner class SetAvatarActionCommand(val avatar: Boolean) : ViewCommand<HomeView>(
        "setAvatarAction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setAvatarAction(avatar)
        }
    }

    override fun showTasks(tasks: List<UserTask>) {
        val command = ShowTasksCommand(tasks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTasks(tasks) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list it was given, not a copy made here, so a replay passes that same list object.
     */
    inner class ShowTasksCommand(val tasks: List<UserTask>) : ViewCommand<HomeView>(
        "showTasks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showTasks(tasks)
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        val command = SetLoadingVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingVisibleCommand(val visible: Boolean) : ViewCommand<HomeView>(
        "setLoadingVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setLoadingVisible(visible)
        }
    }

    override fun loadData() {
        val command = LoadDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.loadData() }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply, so
     * the reload runs once per call, either now or on the next attach.
     */
    inner class LoadDataCommand() : ViewCommand<HomeView>(
        "loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.loadData()
        }
    }

    /**
     * Two beeps requested while no view is attached are both queued, so the next view plays two
     * beeps in a row.
     */
    override fun playBeep() {
        val command = PlayBeepCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.playBeep() }
        viewCommands.afterApply(command)
    }

    inner class PlayBeepCommand() : ViewCommand<HomeView>(
        "playBeep", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.playBeep()
        }
    }

    /**
     * A pending order stays queued until a view applies it once; it is not shown again after that
     * view is recreated.
     */
    override fun openOrder(order: Order) {
        val command = OpenOrderCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openOrder(order) }
        viewCommands.afterApply(command)
    }

    inner class OpenOrderCommand(val order: Order) : ViewCommand<HomeView>(
        "openOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.openOrder(order)
        }
    }

    /**
     * The task id is stored in the command, so a dialog requested while no view is attached opens
     * for that same task on attach.
     */
    override fun showCancelTaskDialog(taskId: Int) {
        val command = ShowCancelTaskDialogCommand(taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCancelTaskDialog(taskId) }
        viewCommands.afterApply(command)
    }

    inner class ShowCancelTaskDialogCommand(val taskId: Int) : ViewCommand<HomeView>(
        "showCancelTaskDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showCancelTaskDialog(taskId)
        }
    }

    /**
     * Takes no arguments, so only the number of pending calls matters: each queued call opens the
     * zones dialog once on attach.
     */
    override fun showZonesDialog() {
        val command = ShowZonesDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showZonesDialog() }
        viewCommands.afterApply(command)
    }

    inner class ShowZonesDialogCommand() : ViewCommand<HomeView>(
        "showZonesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showZonesDialog()
        }
    }

    /**
     * Stored apart from SetLoadingVisibleCommand, since each command class keeps its own latest
     * value; both flags are replayed independently.
     */
    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<HomeView>(
        "setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setLoading(visible)
        }
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so this string
     * reaches only the views attached at this moment.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<HomeView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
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

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<HomeView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showErrorRes(res)
        }
    }

    /**
     * formatArg may be null and is passed unchanged to each view.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<HomeView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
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

    inner class ShowGenericErrorCommand() : ViewCommand<HomeView>(
        "showGenericError", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showGenericError()
        }
    }

    /**
     * The Throwable goes straight to the attached views and is not held afterwards, since nothing
     * is queued for it.
     */
    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<HomeView>(
        "showThrowable", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showThrowable(e)
        }
    }

    /**
     * One-shot like the navigation calls: a sync requested with no view waits for the next attach,
     * and each call yields one run.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand() : ViewCommand<HomeView>(
        "onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.runSyncService()
        }
    }
}
