/*
 * Use case that searches inventory products with a text query and returns the matching list.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class GetSuggestionUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<InventoryProduct>, String>(executionScheduler, postExecutionScheduler) {

    /**
     * No trimming or length check happens here: the query reaches findInventory exactly as given.
     */
    override fun buildObservable(params: String): Single<List<InventoryProduct>> =
        inventoryRepository.findInventory(params)
}
