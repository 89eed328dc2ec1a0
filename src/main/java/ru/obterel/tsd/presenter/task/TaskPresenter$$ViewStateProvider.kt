package ru.obterel.tsd.presenter.task

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.obterel.tsd.view.fragment.task.`TaskView$$State`

/**
 * Gives Moxy the TaskView state that replays commands to reattached views.
 */
class `TaskPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TaskView$$State`()
}
