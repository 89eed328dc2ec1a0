/*
 * Loads a scheduled task by its id to show it, and starts it on request. Both calls turn the
 * progress indicator on before the request and off after it. refresh also clears the loading
 * state, whether it succeeds or fails. The string returned by startTask decides between going to
 * the task screen and opening the returned link.
 */
package ru.obterel.tsd.presenter.task

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.task.GetTaskByIdUseCase
import ru.obterel.domain.interator.task.StartScheduleTaskUseCase
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.task.TaskStartView

/**
 * Экран начала задачи: показывает задачу и начинает её на сервере.
 */
@InjectViewState
class TaskStartPresenter(
    private val getTaskByIdUseCase: GetTaskByIdUseCase,
    private val startScheduleTaskUseCase: StartScheduleTaskUseCase
) : BasePresenter<TaskStartView>() {

    /**
     * Held as the string received and converted with toInt for each request. A value that is not a
     * whole number throws before any request is made, and use before setTaskId throws as well.
     */
    private lateinit var taskId: String

    /**
     * Вызывается до первого показа экрана, id задачи приходит из аргументов фрагмента.
     */
    fun setTaskId(taskId: String) {
        this.taskId = taskId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refresh()
    }

    fun refresh() {
        viewState.setProgressVisible(true)
        getTaskByIdUseCase.execute(object : DisposableSingleObserver<UserTasks.UserTask>() {
            override fun onSuccess(task: UserTasks.UserTask) {
                viewState.setProgressVisible(false)
                viewState.setLoading(false)
                viewState.showTask(task)
            }

            override fun onError(e: Throwable) {
                viewState.setProgressVisible(false)
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, taskId.toInt())
    }

    /**
     * Пустая ссылка в ответе означает переход на экран выполнения задачи, иначе открывается
     * ссылка.
     */
    fun startTask() {
        viewState.setProgressVisible(true)
        startScheduleTaskUseCase.execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(url: String) {
                viewState.setProgressVisible(false)
                // navigateToTask gets the original string id, not the converted number.
                if (url.isEmpty()) viewState.navigateToTask(taskId) else viewState.showUrl(url)
            }

            override fun onError(e: Throwable) {
                viewState.setProgressVisible(false)
                viewState.showThrowable(e)
            }
        }, taskId.toInt())
    }
}
