package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderProductEditView$$State`

/**
 * Supplies the OrderProductEditView$$State instance used as this presenter's viewState.
 */
class `OrderProductEditPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `OrderProductEditView$$State`()
}
