/*
 * Calls a presenter makes on the inventory-list screen, each tagged with how its generated state
 * stores it.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.model.inventory.InventoryType
import ru.obterel.tsd.view.base.ShowErrorView

/**
 * The department's inventories, and the start of a new one.
 */
interface InventoryView : MvpView, ShowErrorView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onRefresh()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openInventoryDetails()

    /**
     * Latest value only, so a recreated screen restores the error state.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setErrorVisible(isVisible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showConfirmDialog()

    /**
     * Both list calls keep only their latest value for replay, each independently of the other.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showInventories(list: List<Inventory>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showInventoryTypes(list: List<InventoryType>)
}
