package ru.obterel.tsd.presenter.task

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.task.CompleteScheduleTaskUseCase
import ru.obterel.domain.interator.task.GetTaskByIdUseCase
import ru.obterel.domain.interator.uploadtask.InsertUploadTaskUseCase
import ru.obterel.domain.model.UploadTask
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.tsd.presenter.BasePresenter
import ru.obterel.tsd.view.fragment.task.TaskView

/**
 * Экран выполнения задачи: фотографии ставятся в очередь выгрузки (Room, upload_tasks), затем
 * задача завершается на сервере.
 */
@InjectViewState
class TaskPresenter(
    private val getTaskByIdUseCase: GetTaskByIdUseCase,
    private val insertUploadTaskUseCase: InsertUploadTaskUseCase,
    private val completeScheduleTaskUseCase: CompleteScheduleTaskUseCase
) : BasePresenter<TaskView>() {

    private lateinit var taskId: String
    private var task: UserTasks.UserTask? = null
    private val filenames = ArrayList<String>()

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
            override fun onSuccess(result: UserTasks.UserTask) {
                viewState.setProgressVisible(false)
                viewState.setLoading(false)
                task = result
                viewState.showTask(result)
                updateStartEnabled()
            }

            override fun onError(e: Throwable) {
                viewState.setProgressVisible(false)
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, taskId.toInt())
    }

    fun addPhoto(filename: String) {
        filenames.add(filename)
        viewState.showFilenames(filenames.toList())
        updateStartEnabled()
    }

    fun deletePhoto(filename: String) {
        filenames.remove(filename)
        viewState.showFilenames(filenames.toList())
        updateStartEnabled()
    }

    /**
     * Задача, требующая фото, начинается только после хотя бы одного снимка.
     */
    private fun updateStartEnabled() {
        val photoRequired = (task as? UserTasks.ScheduleTask)?.info?.photoRequired == true
        viewState.setStartEnabled(!photoRequired || filenames.isNotEmpty())
    }

    /**
     * action - действие нажатой кнопки задачи, null для кнопки «Начать»; уходит в comment.
     * Сначала фотографии ставятся в очередь и запускается выгрузка, затем задача завершается.
     */
    fun startTask(action: String?) {
        viewState.setProgressVisible(true)
        if (filenames.isEmpty()) {
            completeTask(action)
            return
        }
        val id = taskId.toInt()
        // Строка задачи получает id плановой задачи; TaskWithFiles ищет файлы по id задачи.
        // id файла - из его уникального имени, чтобы строки файлов не заменяли друг друга.
        val uploadTask = UploadTask(
            id = id,
            scheduledId = id,
            currentUploadAttempt = 0,
            processedCount = 0,
            files = filenames.map { UploadTask.UploadFile(id = it.hashCode(), name = it) }
        )
        insertUploadTaskUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isInserted: Boolean) {
                viewState.openPhotoCapture()
                completeTask(action)
            }

            override fun onError(e: Throwable) {
                viewState.setProgressVisible(false)
                viewState.showThrowable(e)
            }
        }, uploadTask)
    }

    private fun completeTask(action: String?) {
        completeScheduleTaskUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isCompleted: Boolean) {
                viewState.setProgressVisible(false)
                viewState.finishFlow()
            }

            override fun onError(e: Throwable) {
                viewState.setProgressVisible(false)
                viewState.showThrowable(e)
            }
        }, CompleteScheduleTaskUseCase.Params(taskId.toInt(), emptyList<Any>(), null, action))
    }
}
