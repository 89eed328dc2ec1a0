/*
 * Describes a view that shows product suggestions, and only the latest list is kept for replay to
 * a re-attached view.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import ru.obterel.domain.model.Product
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SearchProductView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuggestions(suggestions: List<Product>)
}
