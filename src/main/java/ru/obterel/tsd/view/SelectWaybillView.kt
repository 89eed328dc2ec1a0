/*
 * Declares the calls a waybill-selection screen accepts beyond the shared loading, error and
 * connection-error contracts, with annotations choosing how each call is kept for replay.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.waybill.SupplyRequest
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface SelectWaybillView: MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    /**
     * Only the latest supply-request list is replayed to a reattached screen.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSupplyRequests(supplierCode: String, supplierName: String, requests: List<SupplyRequest>)

    /**
     * Navigation runs once and is not repeated when the screen attaches again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToWaybill()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToWaybillTotal(total: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun navigateToWaybillGroupCode()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showFindAllButton(show: Boolean)

}
