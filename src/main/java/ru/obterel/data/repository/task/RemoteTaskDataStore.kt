/*
 * Fetches and changes user tasks through RestApi, and follows live task changes through the
 * socket, mapping task entities with UserTaskEntityMapper. The Single calls go straight to
 * RestApi, while the two observe methods wrap the socket's streams.
 */
package ru.obterel.data.repository.task

import io.reactivex.Observable
import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.user.UserTaskEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.user.UserTasks

class RemoteTaskDataStore(
        private val api: RestApi,
        private val socket: IoSocketImpl,
        private val mapper: UserTaskEntityMapper
) : TaskDataStore {

    /**
     * A null task list is read as empty, so the mapper gets an empty list and the Single emits an
     * empty list.
     */
    override fun getTasks() = api.getTasks().map { mapper.mapTasks(it.orEmpty()) }

    /** A pushed task that can't be mapped is dropped, so later pushes still arrive. */
    override fun observeTasks(): Observable<UserTasks.UserTask> = socket.observeTasks().flatMap { e ->
        try { Observable.just(mapper.mapTask(e)) } catch (x: Exception) { Observable.empty() }
    }

    /**
     * Passed through from the socket without mapping.
     */
    override fun observeDeletedTasks() = socket.observeDeletedTasks()

    /**
     * The RestApi Single is returned as it is, with no mapping of its result.
     */
    override fun startScheduleTask(id: Int) = api.startScheduleTask(id)

    /** The values go into TaskBody as they come from the task screen. */
    @Suppress("UNCHECKED_CAST")
    override fun completeScheduleTask(id: Int, values: List<*>, revoked: Boolean?, comment: String?) =
            api.completeScheduleTask(id, values as List<InventoryProductEntity>, revoked, comment)

    override fun cancelTask(id: Int) = api.cancelTask(id)

    override fun addPhotos(id: Int, fileIds: List<Int>) = api.addDelayedPhotosToTask(id, fileIds)
}
