package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`WaybillProductView$$State`

/**
 * Supplies the WaybillProductView$$State instance used as this presenter's viewState.
 */
class `WaybillProductPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `WaybillProductView$$State`()
}
