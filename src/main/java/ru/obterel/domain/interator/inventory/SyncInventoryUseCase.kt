/*
 * Runs a four-step sync in a fixed order: products, sent counts, write-offs, then waybill status.
 * Each step starts only if the previous one emitted true, and the result is the last step's
 * Boolean.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.domain.repository.WriteOffRepository

class SyncInventoryUseCase(
    private val inventoryRepository: InventoryRepository,
    private val writeOffRepository: WriteOffRepository,
    private val waybillRepository: WaybillRepository,
    private val productsRepository: ProductsRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit): Single<Boolean> =
        productsRepository.loadProducts()
            .flatMap {
                // A false here skips every later repository call, and each later flatMap just
                // forwards false.
                if (it) inventoryRepository.countsSent else Single.just(false)
            }
            .flatMap {
                if (it) writeOffRepository.syncWriteOffs() else Single.just(false)
            }
            .flatMap {
                // Only this step's error becomes false. A failure in any earlier step still
                // reaches the subscriber as an error.
                if (it) waybillRepository.waybillStatus().onErrorReturn { false } else Single.just(
                    false
                )
            }
}
