package ru.obterel.tsd.view.fragment.task

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Экран начала задачи. Задача и индикатор повторяются пересозданному экрану; переходы
 * выполняются один раз.
 */
interface TaskStartView : MvpView, ShowLoadingView, ShowErrorView {

    /**
     * Вывод задачи
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTask(task: UserTasks.UserTask)

    /**
     * Показ индикатора выполнения запроса
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisible(visible: Boolean)

    /**
     * Повторная загрузка задачи
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refresh()

    /**
     * Переход на экран выполнения задачи
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToTask(taskId: String)

    /**
     * Открытие ссылки, полученной от сервера при начале задачи
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUrl(url: String)
}
