/*
 * Use case that requests a price tag from the tags repository, identified by barcode or product
 * id, and returns its Boolean.
 */
package ru.obterel.domain.interator.tags

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.TagsRepository

class GetPriceTagUseCase(
    private val tagsRepository: TagsRepository,
    private val productsRepository: ProductsRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, GetPriceTagUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The nullable barcode and productId are passed on as they are, and no check here requires
     * either one to be set.
     */
    override fun buildObservable(params: GetPriceTagUseCase.Params): Single<Boolean> =
        tagsRepository.getPriceTag(params.barcode, params.productId, params.isDiscount, params.count)

    /**
     * Plain class, so two Params with equal fields are not equal.
     */
    class Params(val barcode: String?, val productId: Int?, val isDiscount: Boolean, val count: Int)
}
