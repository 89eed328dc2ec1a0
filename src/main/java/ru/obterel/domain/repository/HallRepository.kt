/*
 * Declares two asynchronous calls: fetching hall remains, and taking goods out to a hall by a
 * string code.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import ru.obterel.domain.model.hall.RemainsModel
import ru.obterel.domain.model.hall.TakeOutToHallResponse

interface HallRepository {

    fun getHalls(): Single<List<RemainsModel>>

    fun takeOutToHall(code: String): Single<TakeOutToHallResponse>
}
