/*
 * Looks up CZProductData for a barcode within a waybill through the products repository. Unlike
 * the Boolean check in CheckEgaisProductBarUseCase, it emits the found data itself.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.waybill.CZProductData
import ru.obterel.domain.repository.ProductsRepository

class CheckProductBarCodeUseCase(private val productsRepository: ProductsRepository,
                                 executionScheduler: Scheduler,
                                 postExecutionScheduler: Scheduler) :
    UseCase<CZProductData, CheckProductBarCodeUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * barcode and waybillId go to findProductByCode in that order. Any failure from the repository
     * reaches subscribers as the Single's error.
     */
    public override fun buildObservable(params: Params): Single<CZProductData> =
        productsRepository.findProductByCode(params.barcode, params.waybillId)


    /**
     * A data class, so two lookups with equal strings give equal Params.
     */
    data class Params(
        val barcode: String,
        val waybillId: String
    )
}
