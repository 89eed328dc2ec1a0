/*
 * Use case that saves one inventory product through the repository and returns its Boolean.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class SetProductUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, InventoryProduct>(executionScheduler, postExecutionScheduler) {

    /**
     * The product is saved exactly as given, with no amount filtering, unlike the list-based
     * saveInventoryProducts call that sets missing amounts to zero.
     */
    override fun buildObservable(params: InventoryProduct): Single<Boolean> =
        inventoryRepository.saveInventoryProduct(params)
}
