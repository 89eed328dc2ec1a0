/*
 * Maps write-off reason entities to domain reasons, one by one.
 */
package ru.obterel.data.entity.writeoff.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.writeoff.WriteOffReasonEntity
import ru.obterel.domain.model.writeoff.WriteOffReason

@Singleton
class WriteOffReasonsEntityMapper {
    fun toReasons(entities: List<WriteOffReasonEntity>): List<WriteOffReason> {
        return entities.map { entity -> toReason(entity) }
    }

    /**
     * A null isEditable becomes false, so only an explicit true makes a reason editable.
     */
    fun toReason(entity: WriteOffReasonEntity): WriteOffReason {
        return WriteOffReason(
            id = entity.id,
            title = entity.title,
            isEditable = entity.isEditable == true
        )
    }
}
