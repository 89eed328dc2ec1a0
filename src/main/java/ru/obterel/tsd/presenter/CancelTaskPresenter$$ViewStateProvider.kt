package ru.obterel.tsd.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.`CancelTaskView$$State`

/**
 * Gives Moxy the CancelTaskView state that replays commands to reattached views.
 */
class `CancelTaskPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CancelTaskView$$State`()
}
