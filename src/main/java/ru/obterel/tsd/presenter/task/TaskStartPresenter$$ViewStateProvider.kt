package ru.obterel.tsd.presenter.task

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.task.`TaskStartView$$State`

/**
 * Gives Moxy the TaskStartView state that replays commands to reattached views.
 */
class `TaskStartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TaskStartView$$State`()
}
