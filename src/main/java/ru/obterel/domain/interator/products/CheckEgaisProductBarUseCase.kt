/*
 * Checks a barcode within a waybill through the products repository and emits a Boolean answer,
 * with both strings carried together in Params.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.repository.ProductsRepository

class CheckEgaisProductBarUseCase(private val productsRepository: ProductsRepository,
                                  executionScheduler: Scheduler,
                                  postExecutionScheduler: Scheduler) :
    UseCase<Boolean, CheckEgaisProductBarUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * barcode goes first and waybillId second to findProductByName, and its Boolean is returned
     * unchanged.
     */
    public override fun buildObservable(params: Params): Single<Boolean> =
        productsRepository.findProductByName(params.barcode, params.waybillId)


    /**
     * As a data class, two Params with the same barcode and waybillId compare equal.
     */
    data class Params(
        val barcode: String,
        val waybillId: String
    )
}
