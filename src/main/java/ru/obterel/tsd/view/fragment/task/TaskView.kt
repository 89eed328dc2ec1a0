package ru.obterel.tsd.view.fragment.task

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Экран выполнения задачи. Задача, фотографии и состояние кнопок повторяются пересозданному
 * экрану; запуск выгрузки и выход с экрана выполняются один раз.
 */
interface TaskView : MvpView, ShowLoadingView, ShowErrorView {

    /**
     * Вывод задачи
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTask(task: UserTasks.UserTask)

    /**
     * Вывод имён файлов сделанных фотографий
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilenames(filenames: List<String>)

    /**
     * Доступность кнопки «Начать»
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setStartEnabled(enabled: Boolean)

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
     * Запуск фоновой выгрузки фотографий
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPhotoCapture()

    /**
     * Возврат на главную вкладку после выполнения задачи
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishFlow()
}
