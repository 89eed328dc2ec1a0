package ru.obterel.domain.interator.orders

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.repository.OrdersRepository

class GetOrderGiftsUseCase(
    private val ordersRepository: OrdersRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<PromoEvent>, Int>(executionScheduler, postExecutionScheduler) {
    /**
     * The Int param goes to loadGifts, and the PromoEvent list it returns is the result.
     */
    override fun buildObservable(params: Int): Single<List<PromoEvent>> {
        return ordersRepository.loadGifts(params)
    }
}
