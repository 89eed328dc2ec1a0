package ru.obterel.domain.repository

import io.reactivex.Observable
import io.reactivex.Single

import ru.obterel.domain.model.product.ScanProductModel

interface ScanProductRepository {

    /**
     * An Observable, so it can emit many results, unlike the Single-returning calls.
     */
    fun getScanResults(): Observable<out Any>
    fun saveScanProduct(model: ScanProductModel): Single<out Any>
    fun saveScanProducts(products: List<ScanProductModel>): Single<out Any>
    fun getScanHistory(): Single<out Any>
    fun deleteScanProduct(product: ScanProductModel): Single<out Any>
}
