package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderAddProductView$$State`

/**
 * Supplies the OrderAddProductView$$State instance used as this presenter's viewState.
 */
class `OrderAddProductPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `OrderAddProductView$$State`()
}
