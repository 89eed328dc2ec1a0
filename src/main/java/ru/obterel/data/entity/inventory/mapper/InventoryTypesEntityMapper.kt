/*
 * Turns server inventory types into domain InventoryType values for DepartmentsEntityMapper,
 * keeping their order. An empty list gives an empty list.
 */
package ru.obterel.data.entity.inventory.mapper

import javax.inject.Singleton

import ru.obterel.data.entity.inventory.InventoryTypeEntity
import ru.obterel.domain.model.inventory.InventoryType

@Singleton
class InventoryTypesEntityMapper {

    fun mapList(entities: List<InventoryTypeEntity>): List<InventoryType> =
        entities.map { InventoryType(it.id, it.title) }
}
