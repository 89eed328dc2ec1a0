/*
 * Gives Moxy a new SelectCompanyView$$State instance, which holds the commands for the company
 * selection view.
 */
package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`SelectCompanyView$$State`

open class `SelectCompanyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectCompanyView$$State`()
    }
}
