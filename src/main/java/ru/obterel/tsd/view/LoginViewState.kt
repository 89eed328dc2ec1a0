/*
 * Wraps each LoginView call, including the loading and error calls it inherits, in a ViewCommand.
 * The command is passed to its strategy's beforeApply, sent to every attached view, and then
 * passed to afterApply. The command classes sit together after the methods, and each holds its
 * arguments so that apply can repeat the call on a view that attaches later. Error messages use
 * SkipStrategy, so they reach only views attached at that moment.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Login screen state: field states are replayed to a recreated screen, dialogs and navigation run once.
 */
class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

    override fun showPartnerTitle(partnerTitle: String) {
        // An earlier ShowPartnerTitleCommand is removed and this one appended, so picking one
        // partner and then another replays only the second title.
        val command = ShowPartnerTitleCommand(partnerTitle)
        viewCommands.beforeApply(command)
        // With no view attached, the title command is already queued and is applied on attach.
        if (hasNotView()) return
        for (view in views) {
            view.showPartnerTitle(partnerTitle)
        }
        viewCommands.afterApply(command)
    }

    override fun setPasswordVisible(visible: Boolean) {
        // Password visibility keeps only its latest value: true then false leaves false for a
        // recreated screen.
        val command = SetPasswordVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPasswordVisible(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun showCompanySelector() {
        // The company selector command is queued until delivered once. It still opens if requested
        // while detached, but not again after recreation.
        val command = ShowCompanySelectorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showCompanySelector()
        }
        viewCommands.afterApply(command)
    }

    override fun openHome() {
        // openHome takes the same one-shot path, so navigation to home happens once, even when the
        // view attaches later.
        val command = OpenHomeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openHome()
        }
        // afterApply removes the delivered navigation command; left in place, it would navigate
        // again each time a view attaches.
        viewCommands.afterApply(command)
    }

    override fun setLoginButtonEnabled(enabled: Boolean) {
        // Button state keeps its newest value, so a recreated screen restores enabled or disabled
        // as last set.
        val command = SetLoginButtonEnabledCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoginButtonEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun showUrlDialog(url: String) {
        // Each dialog call is queued separately, so two calls made while detached open two
        // dialogs, in order, on attach.
        val command = ShowUrlDialogCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showUrlDialog(url)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorDialog(message: String) {
        // The message travels in the command, so the dialog can still be shown on a later attach.
        val command = ShowErrorDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorDialog(message)
        }
        viewCommands.afterApply(command)
    }

    override fun setLoading(visible: Boolean) {
        // setLoading uses AddToEndSingleStrategy here, so the last loading state is restored when
        // the screen is recreated.
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoading(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        // SkipStrategy queues nothing, so a formatted error sent while no view is attached is
        // dropped at this return.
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

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.runSyncService()
        }
        // The sync request is queued like navigation and removed here after its first delivery.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy replaces earlier commands of this class, which keeps a single title
     * slot.
     */
    inner class ShowPartnerTitleCommand(val partnerTitle: String) : ViewCommand<LoginView>("showPartnerTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showPartnerTitle(partnerTitle)
        }
    }

    inner class SetPasswordVisibleCommand(val visible: Boolean) : ViewCommand<LoginView>("setPasswordVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setPasswordVisible(visible)
        }
    }

    inner class ShowCompanySelectorCommand : ViewCommand<LoginView>("showCompanySelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showCompanySelector()
        }
    }

    inner class OpenHomeCommand : ViewCommand<LoginView>("openHome", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openHome()
        }
    }

    inner class SetLoginButtonEnabledCommand(val enabled: Boolean) : ViewCommand<LoginView>("setLoginButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setLoginButtonEnabled(enabled)
        }
    }

    inner class ShowUrlDialogCommand(val url: String) : ViewCommand<LoginView>("showUrlDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showUrlDialog(url)
        }
    }

    inner class ShowErrorDialogCommand(val message: String) : ViewCommand<LoginView>("showErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showErrorDialog(message)
        }
    }

    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<LoginView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setLoading(visible)
        }
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<LoginView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showFormattedError(res, formatArg)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<LoginView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showError(error)
        }
    }

    inner class ShowGenericErrorCommand : ViewCommand<LoginView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<LoginView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showErrorRes(res)
        }
    }

    /**
     * The Throwable is kept only for the direct forward, because SkipStrategy never stores this
     * command.
     */
    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<LoginView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showThrowable(e)
        }
    }

    inner class RunSyncServiceCommand : ViewCommand<LoginView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.runSyncService()
        }
    }
}
