package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`InventoryProductView$$State`

/**
 * Supplies the InventoryProductView$$State instance used as this presenter's viewState.
 */
class `InventoryProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryProductView$$State`()
}
