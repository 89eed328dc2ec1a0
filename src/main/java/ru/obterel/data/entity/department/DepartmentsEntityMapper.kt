/*
 * Builds a domain Department from a department entity and hands the nested inventory types to the
 * injected InventoryTypesEntityMapper.
 */
package ru.obterel.data.entity.department

import javax.inject.Singleton

import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper
import ru.obterel.domain.model.Department

@Singleton
class DepartmentsEntityMapper(private val mapper: InventoryTypesEntityMapper) {

    fun toDepartment(entity: DepartmentEntity): Department {
        return Department(
                entity.id,
                entity.title,
                inventoryTypes = mapper.mapList(entity.inventoryTypes ?: emptyList())
        )
    }
}
