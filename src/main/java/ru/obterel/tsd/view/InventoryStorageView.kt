/*
 * Calls a presenter makes on the storage-counting screen; the annotations decide how the generated
 * state queues each one.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.view.base.ShowErrorView

/**
 * Counting the products of one locked storage.
 */
interface InventoryStorageView : MvpView, ShowErrorView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun scrollToProduct(productPosition: Int)

    /**
     * Title and product list keep only their newest call and are replayed to a recreated screen.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setToolbarTitle(title: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProducts(products: List<InventoryProduct>)

    /**
     * Unlike the main screen's picker, the barcode here is non-null and no current storage id is
     * passed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showStorageSelection(storageList: List<Storage>, barcode: String)
}
