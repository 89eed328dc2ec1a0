/*
 * Use case that asks the inventory repository to lock a storage identified by an Int and returns
 * the list of products it reports.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class LockStorageUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<InventoryProduct>, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The Int is forwarded as it is, and the repository's list is returned unchanged.
     */
    override fun buildObservable(params: Int): Single<List<InventoryProduct>> =
        inventoryRepository.lockStorage(params)
}
