package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.InventoryRepository

class UpdateStarageStatusUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Inventory, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * Takes no input; the result is the Inventory emitted by inventoryWithStorages, passed through
     * unchanged.
     */
    override fun buildObservable(params: Unit): Single<Inventory> =
        inventoryRepository.inventoryWithStorages
}
