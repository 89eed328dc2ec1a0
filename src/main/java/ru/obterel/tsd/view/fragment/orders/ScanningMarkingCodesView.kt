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
interface ScanningMarkingCodesView : MvpView, ShowLoadingView, ShowErrorView {
    /**
     * A later view receives only the most recent list, because each new one replaces the queued
     * one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<ScannedMarkingProductUiModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setConfirmAndClose(confirmResult: List<String>)
}
