/*
 * Declares the calls a presenter can make on the print-list screen and, through StateStrategyType,
 * how Moxy's generated state keeps each one.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Экран списка товаров для печати ценников.
 */
interface PrintPriceTagsView : MvpView, ShowErrorView, ShowLoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisible(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyVisible(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuggestions(strings: List<Product>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<Product>)

    /**
     * The only one-shot method declared in this interface: it is applied once and never restored
     * to a recreated view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun printTags()
}
