package ru.obterel.data.repository.task

import ru.obterel.data.entity.inventory.InventoryProductEntity
import ru.obterel.data.entity.user.UserTaskEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

class RemoteTaskDataStore(
        private val api: RestApi,
        private val socket: IoSocketImpl,
        private val mapper: UserTaskEntityMapper
) : TaskDataStore {

    override fun getTasks() = api.getTasks().map { mapper.mapTasks(it.orEmpty()) }

    override fun observeTasks() = socket.observeTasks().map { mapper.mapTask(it) }

    override fun observeDeletedTasks() = socket.observeDeletedTasks()

    override fun startScheduleTask(id: Int) = api.startScheduleTask(id)

    /** The values go into TaskBody as they come from the task screen. */
    @Suppress("UNCHECKED_CAST")
    override fun completeScheduleTask(id: Int, values: List<*>, revoked: Boolean?, comment: String?) =
            api.completeScheduleTask(id, values as List<InventoryProductEntity>, revoked, comment)

    override fun cancelTask(id: Int) = api.cancelTask(id)

    override fun addPhotos(id: Int, fileIds: List<Int>) = api.addDelayedPhotosToTask(id, fileIds)
}
