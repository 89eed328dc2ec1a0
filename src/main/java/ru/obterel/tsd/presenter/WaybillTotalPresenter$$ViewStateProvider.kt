package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`WaybillTotalView$$State`

/**
 * Supplies the WaybillTotalView$$State instance used as this presenter's viewState.
 */
class `WaybillTotalPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `WaybillTotalView$$State`()
}
