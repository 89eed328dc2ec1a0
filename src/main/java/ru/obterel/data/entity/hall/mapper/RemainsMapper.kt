/*
 * Turns remainder entities into RemainsModel objects field by field and keeps the list order.
 */
package ru.obterel.data.entity.hall.mapper

import ru.obterel.data.entity.hall.RemainsEntity
import ru.obterel.domain.model.hall.RemainsModel

class RemainsMapper {

    fun mapList(list: List<RemainsEntity>?): List<RemainsModel> {
        // A null list gives an empty list; otherwise each entity is mapped in turn.
        return list?.map {
            mapEntity(it)
        } ?: emptyList()
    }

    fun mapEntity(entity: RemainsEntity): RemainsModel {
        return RemainsModel(
                entity.nomenclatureId,
                entity.nomenclatureTitle,
                entity.amount
        )
    }
}
