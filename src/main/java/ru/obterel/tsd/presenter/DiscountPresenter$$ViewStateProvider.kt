package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`DiscountView$$State`

/**
 * Supplies the DiscountView$$State instance used as this presenter's viewState.
 */
class `DiscountPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `DiscountView$$State`()
}
