/*
 * Turns each synchronous mutation of the local scan-product store into a Single that emits true,
 * while reads are passed straight through from the store.
 */
package ru.obterel.data.repository

import io.reactivex.Single
import ru.obterel.data.repository.products.LocalScanProductDataStore
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.domain.repository.ScanProductRepository

class ScanProductRepositoryImpl(private val dataStore: LocalScanProductDataStore): ScanProductRepository {

    override fun getScanResults() = dataStore.getProducts()

    /**
     * The store call runs only when the Single is subscribed, not when this method is called.
     * Single.create routes an exception thrown by the store to the subscriber as an error instead
     * of true.
     */
    override fun removeScanProduct(productModel: ScanProductModel) = Single.create<Boolean> {
        dataStore.removeProduct(productModel)
        it.onSuccess(true)
    }

    override fun addScanProduct(productModel: ScanProductModel) = Single.create<Boolean> {
        dataStore.addProduct(productModel)
        it.onSuccess(true)
    }

    override fun removeAllScanProducts() = Single.create<Boolean> {
        dataStore.clear()
        it.onSuccess(true)
    }

    override fun removeScanProducts(products: List<ScanProductModel>) = Single.create<Boolean> {
        dataStore.removeProducts(products)
        it.onSuccess(true)
    }
}
