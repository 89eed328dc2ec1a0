/*
 * Records each SelectCompanyView call as a Moxy ViewCommand and passes it on to the attached
 * views, so a presenter can call the view state whether or not a view is attached. Each overridden
 * method builds the matching command and calls viewCommands.beforeApply so the command's strategy
 * can store or ignore it. If no view is attached, the method returns there. Otherwise it calls the
 * same method on each view and then calls afterApply. Queued commands replay through apply when a
 * view attaches: setPartners keeps only its latest call, success and sync commands run once, and
 * error commands are skipped when no view is attached.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.config.Partner

class `SelectCompanyView$$State` : MvpViewState<SelectCompanyView>(), SelectCompanyView {
    /**
     * The command is tagged setPartners under AddToEndSingleStrategy, so queuing it removes any
     * earlier command with that tag and only the newest list is replayed.
     */
    inner class SetPartnersCommand(val partners: List<Partner>) :
        ViewCommand<SelectCompanyView>("setPartners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.setPartners(partners)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command once it reaches a view, so a reattached view
     * does not see the selection success again.
     */
    inner class SuccessSelectPartnerCommand(val partner: Partner) :
        ViewCommand<SelectCompanyView>("successSelectPartner", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.onSelectPartnerSuccess(partner)
        }
    }

    inner class ShowDefaultErrorCommand() :
        ViewCommand<SelectCompanyView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<SelectCompanyView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.showError(message)
        }
    }

    /**
     * This shares the showError tag with the other error commands, but SkipStrategy never queues
     * anything, so the shared tag does not make them replace each other.
     */
    inner class ShowError1Command(val errorCode: Int) :
        ViewCommand<SelectCompanyView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.showErrorRes(errorCode)
        }
    }

    inner class ShowError2Command(val code: Int, val data: Any?) :
        ViewCommand<SelectCompanyView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.showFormattedError(code, data)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) :
        ViewCommand<SelectCompanyView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.showThrowable(throwable)
        }
    }

    /**
     * Runs runSyncService once. With no view attached, it waits in the queue.
     */
    inner class RunSyncServiceCommand :
        ViewCommand<SelectCompanyView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCompanyView) {
            view.runSyncService()
        }
    }

    override fun setPartners(partners: List<Partner>) {
        val command = SetPartnersCommand(partners)
        // The command is recorded before the view check so the strategy sees every call. If
        // setPartners is called twice with no view, only the second list stays queued and only
        // that list is applied on attach.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays wherever the strategy put it, and apply replays
        // it when a view attaches.
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setPartners(partners)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun onSelectPartnerSuccess(partner: Partner) {
        val command = SuccessSelectPartnerCommand(partner)
        // With no view attached, this command waits in the queue and runs once on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onSelectPartnerSuccess(partner)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorRes(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showErrorRes(errorCode)
        }
        viewCommands.afterApply(command)
    }

    override fun showFormattedError(code: Int, data: Any?) {
        val command = ShowError2Command(code,data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showFormattedError(code,data)
        }
        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        // Under SkipStrategy, an error raised while no view is attached is neither shown nor
        // stored, so it is lost.
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    override fun showThrowable(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showThrowable(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.runSyncService()
        }
        viewCommands.afterApply(command)
    }
}
