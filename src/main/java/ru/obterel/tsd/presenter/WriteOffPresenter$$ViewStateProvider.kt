package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`WriteOffView$$State`

/**
 * Supplies the WriteOffView$$State instance used as this presenter's viewState.
 */
class `WriteOffPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WriteOffView$$State`()
}
