package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`InventoryStorageView$$State`

/**
 * Supplies the InventoryStorageView$$State instance used as this presenter's viewState.
 */
class `InventoryStoragePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InventoryStorageView$$State`()
}
