package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.inventory.InventoryProduct
import ru.obterel.domain.repository.InventoryRepository

class SetNilProductsUseCase(
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, List<InventoryProduct>>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: List<InventoryProduct>): Single<Boolean> =
        // Only products with no amount entered are zeroed; counted ones are left as they are.
        inventoryRepository.saveInventoryProducts(params.filter { it.amount.isEmpty() }.map { it.copy(amount = "0") })
}
