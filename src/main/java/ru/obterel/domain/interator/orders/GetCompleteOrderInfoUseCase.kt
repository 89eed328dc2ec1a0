package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.repository.OrdersRepository

class GetCompleteOrderInfoUseCase(
    private val ordersRepository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<OrderStatus>, Int>(executionScheduler, postExecutionScheduler) {
    /**
     * The Int param goes unchanged to getCompleteStatuses, whose OrderStatus list is emitted as the
     * result.
     */
    override fun buildObservable(params: Int): Single<List<OrderStatus>> =
        ordersRepository.getCompleteStatuses(params)
}
