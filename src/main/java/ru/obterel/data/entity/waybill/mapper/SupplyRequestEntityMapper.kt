/*
 * Builds domain SupplyRequest objects from entities. The contractor name comes from the caller
 * rather than from the entity, so every request in one batch gets the same name.
 */
package ru.obterel.data.entity.waybill.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.data.entity.waybill.SupplyRequestEntity
import ru.obterel.domain.model.waybill.SupplyRequest

@Singleton
internal class SupplyRequestEntityMapper @Inject constructor() {

    /**
     * The result keeps the order of entities, and an empty input gives an empty list.
     */
    fun toSupplyRequests(contractorName: String, entities: List<SupplyRequestEntity>) =
        entities.map { toSupplyRequest(contractorName, it) }.toList()

    fun toSupplyRequest(contractorName: String, entity: SupplyRequestEntity) =
        SupplyRequest(
            id = entity.id,
            date = entity.date,
            deliveryDate = entity.deliveryDate,
            contractorId = entity.contractorId,
            contractorName = contractorName,
            sum = entity.sum
        )
}
