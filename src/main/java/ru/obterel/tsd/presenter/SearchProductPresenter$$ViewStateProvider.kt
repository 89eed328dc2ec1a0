package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.SearchProductViewState

/**
 * Supplies the SearchProductViewState instance used as this presenter's viewState.
 */
class `SearchProductPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = SearchProductViewState()
}
