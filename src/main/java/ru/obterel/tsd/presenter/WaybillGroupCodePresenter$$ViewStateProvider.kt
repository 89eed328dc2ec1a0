package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`WaybillGroupCodeView$$State`

/**
 * Supplies the WaybillGroupCodeView$$State instance used as this presenter's viewState.
 */
class `WaybillGroupCodePresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `WaybillGroupCodeView$$State`()
}
