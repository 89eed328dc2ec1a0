/*
 * Declares a store of scanned products. Results come as an Observable, so several lists can follow
 * one another, while each add or remove reports one Boolean.
 */
package ru.obterel.domain.repository

import io.reactivex.Observable
import io.reactivex.Single

import ru.obterel.domain.model.product.ScanProductModel

interface ScanProductRepository {

    fun getScanResults(): Observable<List<ScanProductModel>>
    fun removeScanProduct(model: ScanProductModel): Single<Boolean>
    fun removeScanProducts(products: List<ScanProductModel>): Single<Boolean>
    fun removeAllScanProducts(): Single<Boolean>
    fun addScanProduct(product: ScanProductModel): Single<Boolean>
}
