package ru.obterel.tsd.presenter.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.orders.`OrderGiftsEditView$$State`

/**
 * Supplies the OrderGiftsEditView$$State instance used as this presenter's viewState.
 */
class `OrderGiftsEditPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `OrderGiftsEditView$$State`()
}
