package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrdersView$$State`

/**
 * Supplies the OrdersView$$State instance used as this presenter's viewState.
 */
class `OrdersPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `OrdersView$$State`()
}
