package ru.obterel.tsd.view.fragment

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Диалог отмены задачи.
 */
interface CancelTaskView : MvpView, ShowLoadingView, ShowErrorView {

    /**
     * Закрытие диалога после отмены задачи
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
