/*
 * Presenter-facing contract for a single product screen, carrying error reporting from
 * ShowErrorView.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.tsd.view.base.ShowErrorView

/**
 * One storage product with its amount field.
 */
interface InventoryProductView : MvpView, ShowErrorView {

    /**
     * Only the latest product is kept for replay to a recreated screen.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProduct(item: InventoryProduct)
}
