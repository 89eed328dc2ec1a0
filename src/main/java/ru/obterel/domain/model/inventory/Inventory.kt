package ru.obterel.domain.model.inventory

data class Inventory(
    val id: Int,
    val type: InventoryType,
    val storages: List<Storage>,
    val products: List<InventoryProduct>
)
