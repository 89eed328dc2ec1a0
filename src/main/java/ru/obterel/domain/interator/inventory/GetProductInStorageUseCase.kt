/*
 * Use case that looks up one product within one inventory; both ids arrive together in a Params
 * object.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class GetProductInStorageUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<InventoryProduct, GetProductInStorageUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The ids are forwarded inventory first, then product; because both are Int, swapping them
     * would still compile.
     */
    override fun buildObservable(params: GetProductInStorageUseCase.Params): Single<InventoryProduct> =
        inventoryRepository.getInventoryProduct(params.inventoryId, params.productId)

    /**
     * Plain class, not a data class, so two Params with the same ids are not equal.
     */
    class Params(val inventoryId: Int, val productId: Int)
}
