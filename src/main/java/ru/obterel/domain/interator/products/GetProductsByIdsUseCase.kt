package ru.obterel.domain.interator.products

import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetProductsByIdsUseCase protected constructor() : UseCase<List<Product>, List<Int>>(null, null) {

    /**
     * Must be assigned before buildObservable runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: ProductsRepository

    public override fun buildObservable(params: List<Int>): Single<List<Product>> {
        return repository.getProductsByIds(params)
    }
}
