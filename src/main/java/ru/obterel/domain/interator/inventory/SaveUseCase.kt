/*
 * Use case that closes an inventory through the repository, given an Int, and returns its Boolean.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository

class SaveUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Only closeInventory is called, so no separate save step runs before the inventory is closed.
     */
    override fun buildObservable(params: Int): Single<Boolean> =
        inventoryRepository.closeInventory(params)
}
