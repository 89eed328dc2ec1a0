/*
 * Declares the two remote hall operations as RxJava Singles: taking out to the hall by code, and
 * fetching remains in the hall.
 */
package ru.obterel.data.repository.hall

import io.reactivex.Single

import ru.obterel.domain.model.hall.RemainsModel
import ru.obterel.domain.model.hall.TakeOutToHallResponse

interface RemoteHallDataStore {
    fun takeOutToHall(code: String): Single<TakeOutToHallResponse>

    fun getAlcoholInHall(): Single<List<RemainsModel>>
}
