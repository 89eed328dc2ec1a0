/*
 * Hands out task data stores that share one RestApi, socket and UserTaskEntityMapper.
 */
package ru.obterel.data.repository.task

import javax.inject.Singleton
import ru.obterel.data.entity.user.UserTaskEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

@Singleton
class TaskDataStoreFactory(
        private val api: RestApi,
        private val socket: IoSocketImpl,
        private val mapper: UserTaskEntityMapper
) {
    /**
     * Every call builds a new RemoteTaskDataStore.
     */
    fun create(): TaskDataStore = RemoteTaskDataStore(api, socket, mapper)
}
