package ru.obterel.domain.repository

import io.reactivex.Observable
import io.reactivex.Single

import ru.obterel.domain.model.product.ScanProductModel

interface ScanProductRepository {

    /**
     * An Observable, so it can emit many results, unlike the Single-returning calls.
     */
    fun getScanResults(): Observable<List<ScanProductModel>>
    fun saveScanProduct(model: ScanProductModel): Single<Boolean>
    fun saveScanProducts(products: List<ScanProductModel>): Single<Boolean>
    fun getScanHistory(): Single<Boolean>
    fun deleteScanProduct(product: ScanProductModel): Single<Boolean>
}
