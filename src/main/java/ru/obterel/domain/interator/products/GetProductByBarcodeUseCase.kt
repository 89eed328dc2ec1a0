/*
 * Looks up a Product by barcode and reports an analytics event for the outcome, found or not
 * found, without changing the result.
 */
package ru.obterel.domain.interator.products

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.obterel.analyticscore.base.AnalyticEvent
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.domain.interator.UseCase
import ru.obterel.domain.model.Product
import ru.obterel.domain.repository.ProductsRepository

class GetProductByBarcodeUseCase(
    private val repository: ProductsRepository,
    private val analyticsUtility: AnalyticsUtility,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<Product, String>(executionScheduler, postExecutionScheduler) {

    /**
     * doOnSuccess and doOnError only add side effects, so the Product or the error still reaches
     * the subscriber. Each subscription that completes reports exactly one of the two events.
     */
    public override fun buildObservable(params: String): Single<Product> {
        return repository.getProduct(params)
            .doOnSuccess { analyticsUtility.reportEvent(AnalyticEvent.SCAN_BARCODE_FOUND) }
            .doOnError { analyticsUtility.reportEvent(AnalyticEvent.SCAN_BARCODE_NOT_FOUND) }
    }

}
