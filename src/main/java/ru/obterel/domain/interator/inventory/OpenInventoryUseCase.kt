/*
 * Use case that loads an inventory through the repository from the Int it is given.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class OpenInventoryUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Inventory, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * loadInventory receives the Int as it is, and its Inventory is passed on without mapping.
     */
    override fun buildObservable(params: Int): Single<Inventory> =
        inventoryRepository.loadInventory(params)
}
