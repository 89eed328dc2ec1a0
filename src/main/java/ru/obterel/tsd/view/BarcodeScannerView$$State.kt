/*
 * Queues each navigateToBack call as a one-execution command before forwarding it to every
 * attached view. A call made while no view is attached therefore runs once when a view attaches
 * and is then removed from the queue.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `BarcodeScannerView$$State` : MvpViewState<BarcodeScannerView>(), BarcodeScannerView {
    inner class NavigateToBackCommand internal constructor() : ViewCommand<BarcodeScannerView>("navigateToBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BarcodeScannerView) {
            view.navigateToBack()
        }
    }

    override fun navigateToBack() {
        val command = NavigateToBackCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToBack()
        }

        viewCommands.afterApply(command)
    }
}
