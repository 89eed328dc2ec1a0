/*
 * Records and forwards every ProfileView call, including the methods inherited from the loading,
 * error and connection-error interfaces. Each override builds an inner command holding its
 * arguments and passes it to the command queue with beforeApply. It then calls the method on each
 * attached view and finishes with afterApply. Profile, rating, status zone, loading and both
 * connection commands use add-to-end-single, so only their latest command is replayed when a view
 * attaches. Exit, navigation and sync run once. Error messages use skip and are dropped when no
 * view is present.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating

class ProfileViewState : MvpViewState<ProfileView>(), ProfileView {

    override fun showProfile(profile: Profile) {
        val command = ShowProfileCommand(profile)
        // The command is queued before the view check. With no view attached, the return below
        // skips delivery, but the profile stays queued and is shown once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProfile(profile)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: showing profile A and then profile B keeps only B, so a reattached view
     * never receives the stale profile.
     */
    inner class ShowProfileCommand(val profile: Profile) : ViewCommand<ProfileView>("showProfile", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showProfile(profile)
        }
    }

    override fun showRating(rating: Rating) {
        val command = ShowRatingCommand(rating)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showRating(rating)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowRatingCommand(val rating: Rating) : ViewCommand<ProfileView>("showRating", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showRating(rating)
        }
    }

    override fun showStatusZone(visible: Boolean) {
        // The visibility flag is stored, so calling showStatusZone(false) after
        // showStatusZone(true) leaves only false to replay.
        val command = ShowStatusZoneCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showStatusZone(visible)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowStatusZoneCommand(val visible: Boolean) : ViewCommand<ProfileView>("showStatusZone", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showStatusZone(visible)
        }
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply and leaves the one-execution exit queued, so an exit
        // requested while detached still happens when the next view attaches.
        if (hasNotView()) return

        views.forEach {
            it.exit()
        }

        // afterApply removes the exit command once the live views have run it, so a later reattach
        // does not exit again.
        viewCommands.afterApply(command)
    }

    inner class ExitCommand : ViewCommand<ProfileView>("exit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.exit()
        }

    }

    override fun navigateToZones() {
        val command = NavigateToZonesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.navigateToZones()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation is one-shot for the same reason as exit: it is delivered once rather than
     * replayed on every reattach.
     */
    inner class NavigateToZonesCommand : ViewCommand<ProfileView>("navigateToZones", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.navigateToZones()
        }

    }

    override fun setLoading(visible: Boolean) {
        val command = ShowLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setLoading(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest loading flag is kept for replay. Its tag is showLoading even though the
     * method is setLoading.
     */
    inner class ShowLoadingCommand(val visible: Boolean) : ViewCommand<ProfileView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.setLoading(visible)
        }
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy stores nothing, so this error reaches only views attached at the moment of the
     * call.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<ProfileView>("showDefaultError", SkipStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showGenericError()
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showError(message)
        }
    }

    override fun showErrorRes(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorRes(errorCode)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val errorCode: Int) : ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showErrorRes(errorCode)
        }
    }

    override fun showFormattedError(errorCode: Int, errorData: Any?) {
        val command = ShowError2Command(errorCode, errorData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFormattedError(errorCode, errorData)
        }


        viewCommands.afterApply(command)
    }

    /**
     * errorCode and the nullable errorData travel together to the view. Neither is kept for
     * replay.
     */
    inner class ShowError2Command(val errorCode: Int, val errorData: Any?) : ViewCommand<ProfileView>("showError", SkipStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showFormattedError(errorCode, errorData)
        }
    }

    override fun showThrowable(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showThrowable(throwable)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<ProfileView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showThrowable(throwable)
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand : ViewCommand<ProfileView>("runSyncService", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.runSyncService()
        }
    }

    override fun setConnectionErrorVisible(online: Boolean) {
        // The online flag is stored with add-to-end-single, so repeated calls leave only the last
        // value to replay on reattach.
        val command = ShowConnectionErrorCommand(online)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setConnectionErrorVisible(online)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand(val online: Boolean) : ViewCommand<ProfileView>("showConnectionError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.setConnectionErrorVisible(online)
        }
    }

    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showConnectionError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command serves showConnectionError despite its onRefresh name and tag. It is kept with
     * add-to-end-single, so a connection error raised while detached is shown once a view
     * attaches.
     */
    inner class OnRefreshCommand : ViewCommand<ProfileView>("onRefresh", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.showConnectionError()
        }
    }
}
