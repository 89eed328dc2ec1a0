/*
 * Fetches one MenuProduct through the products repository using a menu id and a search string.
 * Either may be absent, and both are carried in Params.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.domain.repository.ProductsRepository

class GetMenuProductUseCase(private val productsRepository: ProductsRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) :
    UseCase<MenuProduct, GetMenuProductUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Either value may be null and is passed unchanged to getProductsBySuId, so handling of nulls
     * rests with the repository.
     */
    public override fun buildObservable(params: Params): Single<MenuProduct> =
        productsRepository.getProductsBySuId(params.menuId, params.search)

    /**
     * A plain class, not a data class, so two Params with equal fields are not equal.
     */
    class Params(val menuId: Int?, val search: String?)
}
