package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`ComboProductInfoDialogView$$State`

/**
 * Supplies the ComboProductInfoDialogView$$State instance used as this presenter's viewState.
 */
class `ComboProductInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `ComboProductInfoDialogView$$State`()
}
