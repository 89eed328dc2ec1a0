package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.`LaunchView$$State`

/**
 * Gives Moxy the LaunchView state that replays commands to reattached views.
 */
open class `LaunchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LaunchView$$State`()
    }
}
