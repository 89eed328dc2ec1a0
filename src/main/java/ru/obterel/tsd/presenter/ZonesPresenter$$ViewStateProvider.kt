package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`ZonesView$$State`

/**
 * Gives Moxy the ZonesView state that replays commands to reattached views.
 */
open class `ZonesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ZonesView$$State`()
    }
}
