package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`InventoryView$$State`

/**
 * Supplies the InventoryView$$State instance used as this presenter's viewState.
 */
class `InventoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryView$$State`()
}
