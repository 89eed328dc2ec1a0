/*
 * Asks the inventory repository to unlock the storage whose id is in Params, and emits the Boolean
 * it returns.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository

class UnlockStorageUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, UnlockStorageUseCase.Params>(executionScheduler, postExecutionScheduler) {
    /**
     * storageId is not checked here, so any Int reaches unlockStorage.
     */
    class Params(val storageId: Int)

    /**
     * The result is the Boolean from unlockStorage for params.storageId, passed through
     * unchanged.
     */
    override fun buildObservable(params: Params): Single<Boolean> =
        inventoryRepository.unlockStorage(params.storageId)
}
