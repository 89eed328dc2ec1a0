package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`SelectWaybillView$$State`

/**
 * Supplies the SelectWaybillView$$State instance used as this presenter's viewState.
 */
class `SelectWaybillPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `SelectWaybillView$$State`()
}
