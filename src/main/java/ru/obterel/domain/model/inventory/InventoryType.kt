package ru.obterel.domain.model.inventory

enum class InventoryType {
    FULL,
    PARTIAL
}
