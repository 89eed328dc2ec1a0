/*
 * Declares the commands a presenter sends to the write-off screen. Moxy keeps each command in a
 * view state and replays it according to the method's strategy. The connection error, offline,
 * loading, suggestion and found-product commands keep only their latest call, and a reattached
 * view gets that call again. Navigation, warning, message and cancel commands run once. Errors are
 * not stored at all.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * The current write-off act: its products, the product search and the scan.
 */
interface WriteOffView : MvpView, ShowErrorView, ShowLoadingView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setConnectionErrorVisible(visible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setOfflineMode(offline: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setLoadingState(loading: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSuggestionList(strings: List<Product>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showFoundProducts(products: List<WriteOffProduct>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openAmountScreen(product: Product, amount: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showWarning()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: Int)

    /**
     * SkipStrategy delivers an error only to a view that is attached at that moment; a recreated
     * screen never sees it.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showError(error: Throwable)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onCancel()
}
