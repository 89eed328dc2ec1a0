/*
 * Connects an observer to the repository's stream of scan results and delivers each list of
 * ScanProductModel on the given post-execution scheduler. It takes no execution scheduler and does
 * not extend UseCase.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Observer
import io.reactivex.Scheduler

import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.domain.repository.ScanProductRepository

class ScanProductsSubject(private val repository: ScanProductRepository,
                          private val postExecutionScheduler: Scheduler) {

    /**
     * Each call opens a new subscription. The observer gets its Disposable through onSubscribe, so
     * it can end the subscription from there.
     */
    fun subscribe(subscriber: Observer<List<ScanProductModel>>) {
        repository.getScanResults()
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
