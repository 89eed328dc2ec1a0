package ru.obterel.data.repository.inventory

import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.domain.model.inventory.Inventory

interface LocalInventoryDataStore {
    /** Replaces the stored inventory of that id with its storages and products. */
    fun saveInventory(inventory: Inventory): Completable
    /** Highest id first. */
    fun getInventories(): Single<List<Inventory>>
    fun clear(): Completable
}
