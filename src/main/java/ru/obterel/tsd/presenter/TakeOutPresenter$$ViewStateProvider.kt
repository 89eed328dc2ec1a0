/*
 * Provides the Moxy state for TakeOutPresenter by creating a new TakeOutView$$State object.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`TakeOutView$$State`

class `TakeOutPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `TakeOutView$$State`()
}
