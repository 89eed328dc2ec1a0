package ru.obterel.data.repository

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.repository.task.TaskDataStoreFactory
import ru.obterel.domain.model.user.UserTasks
import ru.obterel.domain.repository.TaskRepository

@Singleton
class TaskRepositoryImpl(factory: TaskDataStoreFactory) : TaskRepository {

    private val dataStore = factory.create()

    /** Tasks pushed by the socket (updateTask); TaskSubject reads them. */
    override val taskUpdates: Subject<UserTasks.UserTask> = PublishSubject.create()

    /** Ids of tasks deleted on the server (deleteTask); DeleteTaskSubject reads them. */
    override val taskChanges: Subject<Int> = PublishSubject.create()

    init {
        dataStore.observeTasks().subscribe(taskUpdates)
        dataStore.observeDeletedTasks().subscribe(taskChanges)
    }

    override val tasks: Single<List<UserTasks.UserTask>>
        get() = dataStore.getTasks()

    /** No endpoint serves one task, so it is taken from the task list. */
    override fun loadTask(id: Int) = dataStore.getTasks().map { list -> list.first { it.id == id } }

    override fun findTask(barcode: String?): Single<out Any> {
        TODO("Not yet implemented")
    }

    override fun cancelTask(id: Int) = dataStore.cancelTask(id)

    override fun completeScheduleTask(id: Int, products: List<*>, autoClose: Boolean?, reason: String?) =
            dataStore.completeScheduleTask(id, products, autoClose, reason)

    /** Attaches the uploaded photo ids to the task. */
    @Suppress("UNCHECKED_CAST")
    override fun addPhotos(id: Int, products: List<*>) = dataStore.addPhotos(id, products as List<Int>)

    /** The server sends no link on start, so the empty string means: open the task screen. */
    override fun startScheduleTask(id: Int) = dataStore.startScheduleTask(id).map { "" }
}
