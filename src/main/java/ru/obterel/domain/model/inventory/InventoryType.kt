package ru.obterel.domain.model.inventory

/** Shown by its title in the inventory type spinner. */
data class InventoryType(val id: Int, val title: String) {
    override fun toString(): String = title
}
