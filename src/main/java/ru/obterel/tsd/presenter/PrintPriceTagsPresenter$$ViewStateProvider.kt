package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`PrintPriceTagsView$$State`

/**
 * Supplies the PrintPriceTagsView$$State instance used as this presenter's viewState.
 */
class `PrintPriceTagsPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `PrintPriceTagsView$$State`()
}
