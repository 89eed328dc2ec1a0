/*
 * Implements the domain hall repository by delegating both operations to a remote data store, so
 * each call asks the factory for a new store and returns its Single unchanged.
 */
package ru.obterel.data.repository.hall

import io.reactivex.Single

import javax.inject.Singleton

import ru.obterel.domain.model.hall.TakeOutToHallResponse
import ru.obterel.domain.repository.HallRepository

@Singleton
class HallRepositoryImpl(private val factory: HallDataStoreFactory) : HallRepository {

    override fun takeOutToHall(code: String): Single<TakeOutToHallResponse> =
        factory.createRemoteDataStore().takeOutToHall(code)

    /**
     * Halls are served by the alcohol-in-hall query, and the return type is inferred as
     * Single<List<RemainsModel>>.
     */
    override fun getHalls() = factory.createRemoteDataStore().getAlcoholInHall()

}
