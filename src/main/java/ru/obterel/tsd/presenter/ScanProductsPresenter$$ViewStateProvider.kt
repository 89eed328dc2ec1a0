package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.ScanProductsViewState

/**
 * Supplies the ScanProductsViewState instance used as this presenter's viewState.
 */
class `ScanProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = ScanProductsViewState()
}
