/*
 * Forwards inventory changes from the repository's stream to an observer on the post-execution
 * scheduler.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class InventorySubject(
    private val inventoryRepository: InventoryRepository,
    private val postExecutionScheduler: Scheduler
) {

    /**
     * Each call adds a separate subscription; the observer has to dispose it because nothing here
     * keeps a handle.
     */
    fun subscribe(subscriber: Observer<Inventory>) {
        inventoryRepository.inventoryChanges
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
