/*
 * A storage place, identified by id and named, as listed in Inventory.storages.
 */
package ru.obterel.domain.model.inventory

data class Storage(val id: Int, val name: String)
