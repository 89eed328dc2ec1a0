package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`WaybillView$$State`

/**
 * Supplies the WaybillView$$State instance used as this presenter's viewState.
 */
class `WaybillPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `WaybillView$$State`()
}
