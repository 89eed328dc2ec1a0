package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.SelectInternalWaybillViewState

/**
 * Supplies the SelectInternalWaybillViewState instance used as this presenter's viewState.
 */
class `InternalWaybillSelectPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = SelectInternalWaybillViewState()
}
