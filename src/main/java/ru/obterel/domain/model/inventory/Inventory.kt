/*
 * An inventory's id with its storages and products; products point to storages by storageId.
 */
package ru.obterel.domain.model.inventory

data class Inventory(
    val id: Int,
    val storages: List<Storage>,
    val products: List<InventoryProduct>
)
