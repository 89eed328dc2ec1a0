package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.ProductInfoViewState

/**
 * Supplies the ProductInfoViewState instance used as this presenter's viewState.
 */
class `ProductInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = ProductInfoViewState()
}
