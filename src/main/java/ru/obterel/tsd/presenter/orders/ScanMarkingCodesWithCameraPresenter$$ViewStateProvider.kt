/*
 * Hands Moxy the view state object for the camera marking-code scanning screen.
 */
package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`ScanMarkingCodesWithCameraView$$State`

/**
 * Supplies the ScanMarkingCodesWithCameraView$$State instance used as this presenter's viewState.
 */
class `ScanMarkingCodesWithCameraPresenter$$ViewStateProvider` : ViewStateProvider() {
	/**
	 * Each call makes a new state object.
	 */
	override fun getViewState(): MvpViewState<out MvpView> = `ScanMarkingCodesWithCameraView$$State`()
}
