/*
 * Builds remote hall data stores from the injected REST client and remains mapper, constructing a
 * new store on every call.
 */
package ru.obterel.data.repository.hall

import javax.inject.Singleton

import ru.obterel.data.entity.hall.mapper.RemainsMapper
import ru.obterel.data.net.RestApi

@Singleton
class HallDataStoreFactory(
    private val restApi: RestApi,
    private val remainsMapper: RemainsMapper,
) {

    fun createRemoteDataStore(): RemoteHallDataStore {
        return RemoteHallDataStoreImpl(restApi, remainsMapper)
    }

}
