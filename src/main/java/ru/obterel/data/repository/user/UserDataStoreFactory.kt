/*
 * Hands out user data stores that share one RestApi, AppCache, socket and UserEntityMapper.
 */
package ru.obterel.data.repository.user

import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.user.UserEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl

@Singleton
class UserDataStoreFactory(
        private val api: RestApi,
        private val cache: AppCache,
        private val socket: IoSocketImpl,
        private val mapper: UserEntityMapper
) {
    /**
     * Each call builds a new RemoteUserDataStore over those same objects.
     */
    fun create(): UserDataStore = RemoteUserDataStore(api, cache, socket, mapper)
}
