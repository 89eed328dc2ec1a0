package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`ScanningMarkingCodesView$$State`

/**
 * Supplies the ScanningMarkingCodesView$$State instance used as this presenter's viewState.
 */
class `ScanningMarkingCodesPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `ScanningMarkingCodesView$$State`()
}
