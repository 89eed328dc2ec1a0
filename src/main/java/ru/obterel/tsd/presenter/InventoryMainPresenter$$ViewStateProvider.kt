package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`InventoryMainView$$State`

/**
 * Supplies the InventoryMainView$$State instance used as this presenter's viewState.
 */
class `InventoryMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryMainView$$State`()
}
