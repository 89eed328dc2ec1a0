/*
 * Declares what a presenter may ask of this screen: show a product list, close, or close while
 * passing back a list of code strings, besides the inherited loading and error calls.
 */
package ru.obterel.tsd.view.fragment.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.model.ScannedMarkingProductUiModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

@StateStrategyType(SkipStrategy::class)
interface ScanMarkingCodesWithCameraView : MvpView, ShowLoadingView, ShowErrorView {
    /**
     * Only the latest list is kept, so a view that attaches later receives just that one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<ScannedMarkingProductUiModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setConfirmAndClose(codes: List<String>)
}
