/*
 * Lists what a presenter can ask of the open-inventory screen. Navigation and pickers run once,
 * while the storage and suggestion lists keep only their latest call for replay.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.inventory.Storage
import ru.obterel.tsd.view.base.ShowErrorView

/**
 * The open inventory: its storages, product search and scan, and finishing.
 */
interface InventoryMainView : MvpView, ShowErrorView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun goBack()

    /**
     * Either product key may be null, but a storage id is always required.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openProduct(storageId: Int, productId: Int?, barcode: String?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showStoragePicker(list: List<Storage>, storageId: Int, barcode: String?)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showStorages(list: List<Storage>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSuggestions(strings: List<String>)
}
