/*
 * Declares what a take-out screen accepts beyond the shared loading, error and connection-error
 * contracts, with annotations choosing how each call is kept for replay.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.hall.RemainsModel
import ru.obterel.tsd.view.base.ShowConnectionErrorView
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface TakeOutView: MvpView, ShowLoadingView, ShowErrorView,
    ShowConnectionErrorView {

    /**
     * Delivered once; the product may be null.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSuccessTakeOut(product: RemainsModel?)

    /**
     * Only the latest product list is replayed.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateProducts(products: List<RemainsModel>)

}
