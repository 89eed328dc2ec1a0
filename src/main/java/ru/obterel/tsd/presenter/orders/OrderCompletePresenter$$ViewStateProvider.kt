package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderCompleteView$$State`

/**
 * Supplies the OrderCompleteView$$State instance used as this presenter's viewState.
 */
class `OrderCompletePresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `OrderCompleteView$$State`()
}
