/*
 * Declares the internal waybill selection screen's contract: navigation calls are delivered once
 * through OneExecutionStateStrategy, while the latest waybill list is kept for a view that
 * reattaches.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.obterel.domain.model.waybill.InternalWaybill
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface SelectInternalWaybillView : MvpView, ShowErrorView, ShowLoadingView, ShowConnectionErrorView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToWaybillTotal(waybillTotal: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToWaybill()

    /**
     * Each new list replaces the one already queued.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWaybills(waybills: List<InternalWaybill>)
}
