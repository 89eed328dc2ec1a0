package ru.obterel.domain.interator.orders

import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.order.Suggest
import ru.obterel.domain.repository.OrdersRepository

class FindOrderProductUseCase protected constructor() : UseCase<List<Suggest>, String>(null, null) {
    private var ordersRepository: OrdersRepository? = null

    /**
     * The search text goes to getSuggests unchanged. ordersRepository must be non-null when this
     * runs.
     */
    override fun buildObservable(params: String): Single<List<Suggest>> {
        return ordersRepository!!.getSuggests(params)
    }
}
