/*
 * Forwards changed inventory products from the repository's stream to an observer on the
 * post-execution scheduler.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class InventoryProductSubject(
    private val inventoryRepository: InventoryRepository,
    private val postExecutionScheduler: Scheduler
) {

    /**
     * Each call adds a separate subscription; the observer has to dispose it because nothing here
     * keeps a handle.
     */
    fun subscribe(subscriber: Observer<InventoryProduct>) {
        inventoryRepository.productChanges
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
