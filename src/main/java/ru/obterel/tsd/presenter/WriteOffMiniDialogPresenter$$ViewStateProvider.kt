package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`WriteOffDialogView$$State`

/**
 * Supplies the WriteOffDialogView$$State instance used as this presenter's viewState.
 */
class `WriteOffMiniDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WriteOffDialogView$$State`()
}
