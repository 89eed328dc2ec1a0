/*
 * Converts barcode entities into domain Barcode models, one per entity, in the same order.
 */
package ru.obterel.data.entity.barcode

import javax.inject.Singleton

import ru.obterel.domain.model.Barcode

@Singleton
class BarcodeEntityMapper {

    fun mapList(list: List<BarcodeEntity>?): List<Barcode> {
        // A null list gives an empty list instead of failing.
        return (list ?: emptyList())
                .map { mapEntity(it) }
                .toList()
    }

    fun mapEntity(entity: BarcodeEntity): Barcode {
        return Barcode(
                entity.template,
                entity.prefix,
                entity.isStartOnly ?: false,
                entity.weightScale,
                entity.isMarkingCode ?: false,
                entity.minLength ?: 0
        )
    }
}
