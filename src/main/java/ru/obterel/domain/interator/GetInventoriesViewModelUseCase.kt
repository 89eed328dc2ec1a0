/*
 * Loads departments and inventories together and returns them as one pair, so a caller gets both
 * lists from a single result.
 */
package ru.obterel.domain.interator

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.obterel.domain.model.Department
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.DepartmentsRepository
import ru.obterel.domain.repository.InventoryRepository

class GetInventoriesViewModelUseCase(
    private val departmentsRepository: DepartmentsRepository,
    private val inventoryRepository: InventoryRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Pair<List<Department>, List<Inventory>>, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * zip subscribes to both sources and emits only when both have succeeded. If either fails, the
     * result fails and the other value is dropped. The pair puts departments first and inventories
     * second.
     */
    override fun buildObservable(params: Unit): Single<Pair<List<Department>, List<Inventory>>> =
        Single.zip(
            departmentsRepository.getDepartments(),
            inventoryRepository.inventories,
            BiFunction { departments: List<Department>, inventories: List<Inventory> -> departments to inventories }
        )
}
