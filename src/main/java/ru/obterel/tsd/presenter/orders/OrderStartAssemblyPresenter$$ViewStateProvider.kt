package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderStartAssemblyView$$State`

/**
 * Supplies the OrderStartAssemblyView$$State instance used as this presenter's viewState.
 */
class `OrderStartAssemblyPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `OrderStartAssemblyView$$State`()
}
