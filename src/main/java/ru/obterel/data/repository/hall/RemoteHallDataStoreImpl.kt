/*
 * Fetches hall data through the REST client and turns the network entities into domain remains
 * models with the mapper, inside each Single's map step.
 */
package ru.obterel.data.repository.hall

import ru.obterel.data.entity.hall.mapper.RemainsMapper
import ru.obterel.data.net.RestApi
import ru.obterel.domain.model.hall.TakeOutToHallResponse

class RemoteHallDataStoreImpl(
    private val restApi: RestApi,
    private val remainsMapper: RemainsMapper,
) : RemoteHallDataStore {

    override fun takeOutToHall(code: String) =
        restApi.takeOutToHall(code).map {
            TakeOutToHallResponse(
                remains = remainsMapper.mapList(it.data),
                currentRemain = it.currentRemain?.run { remainsMapper.mapEntity(this) }
            )
        }

    /**
     * The hall list comes from the alcohol-in-hall endpoint.
     */
    override fun getAlcoholInHall() =
        restApi.getAlcoholInHall().map { remainsMapper.mapList(it) }

}
