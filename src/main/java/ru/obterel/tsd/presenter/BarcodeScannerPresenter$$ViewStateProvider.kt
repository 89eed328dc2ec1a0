package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`BarcodeScannerView$$State`

/**
 * Supplies the BarcodeScannerView$$State instance used as this presenter's viewState.
 */
class `BarcodeScannerPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `BarcodeScannerView$$State`()
}
