/*
 * Routes the two start-screen calls to attached views. Both are one-shot commands, queued if no
 * view is attached yet.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Same dispatch pattern as the other view states: record by strategy, forward to attached views,
 * then let afterApply drop commands that are already delivered.
 */
class `LaunchView$$State` : MvpViewState<LaunchView>(), LaunchView {

    override fun navigateAfterStart(isLogin: Boolean, forceUpdate: Boolean) {
        val command = NavigateAfterStartCommand(isLogin, forceUpdate)
        viewCommands.beforeApply(command)
        // Returning here keeps the navigation command queued, so it runs when the start screen
        // attaches instead of being lost.
        if (hasNotView()) return
        for (view in views) {
            view.navigateAfterStart(isLogin, forceUpdate)
        }
        viewCommands.afterApply(command)
    }

    override fun onLaunchFinished() {
        val command = OnLaunchFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLaunchFinished()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both flags are held so that replay on attach passes the exact values the presenter sent.
     */
    inner class NavigateAfterStartCommand(
        val isLogin: Boolean,
        val forceUpdate: Boolean
    ) : ViewCommand<LaunchView>("navigateAfterStart", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.navigateAfterStart(isLogin, forceUpdate)
        }
    }

    inner class OnLaunchFinishedCommand : ViewCommand<LaunchView>(
        "onLaunchFinished", OneExecutionStateStrategy::class.java
    ) {
        /**
         * Carries no data; its only effect is the call that apply makes.
         */
        override fun apply(view: LaunchView) {
            view.onLaunchFinished()
        }
    }
}
