/*
 * Use case that requests a discount price tag from the tags repository; all inputs arrive in one
 * Params object.
 */
package ru.obterel.domain.interator.tags

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ProductsRepository
import ru.obterel.domain.repository.TagsRepository

class GetDiscountTagUseCase(
    private val tagsRepository: TagsRepository,
    private val productsRepository: ProductsRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, GetDiscountTagUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Params fields are forwarded in this fixed order, and the nullable barcode, productId,
     * newPrice and text are passed on as null when missing.
     */
    override fun buildObservable(params: GetDiscountTagUseCase.Params): Single<Boolean> =
        tagsRepository.getDiscountPriceTag(
            params.barcode, params.productId, params.newPrice, params.isDiscount, params.text, params.count
        )

    /**
     * Plain holder: barcode and productId are both optional here, so this class does not check
     * whether either one is set.
     */
    class Params(
        val barcode: String?,
        val productId: Int?,
        val newPrice: Int?,
        val isDiscount: Boolean,
        val text: String?,
        val count: Int
    )
}
