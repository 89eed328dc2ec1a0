/*
 * Clears the inventory, write-off, waybill, files and orders repositories one after another and
 * returns the orders repository's Boolean result.
 */
package ru.obterel.domain.interator.inventory

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.FilesRepository
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.OrdersRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.domain.repository.WriteOffRepository

class ClearInventoryUseCase(
    private val inventoryRepository: InventoryRepository,
    private val writeOffRepository: WriteOffRepository,
    private val waybillRepository: WaybillRepository,
    private val filesRepository: FilesRepository,
    private val ordersRepository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * flatMap starts each clear only after the previous one succeeds. Earlier Booleans are
     * ignored, so a false does not stop the chain, but an error does and leaves the later
     * repositories untouched. For example, if the waybill clear fails, inventory and write-offs
     * are already cleared while files and orders keep their data.
     */
    override fun buildObservable(params: Unit): Single<Boolean> =
        inventoryRepository.clear()
            .flatMap { writeOffRepository.clear() }
            .flatMap { waybillRepository.clear() }
            .flatMap { filesRepository.clear() }
            .flatMap { ordersRepository.clear() }
}
