package ru.obterel.domain.repository

import io.reactivex.Observer
import io.reactivex.Single

import ru.obterel.domain.model.Product

interface ProductsRepository {

    val products: Single<out Any>

    fun searchProducts(query: String): Single<out Any>

    fun saveProducts(products: List<Product>): Single<out Any>

    /**
     * Returns a plain Boolean rather than a Single, so the caller waits on the calling thread.
     */
    fun hasProducts(): Boolean

    fun getProduct(productId: Int): Single<out Any>

    fun getProductsByContractor(contractor: String?): Single<out Any>

    /**
     * Both id and contractor may be null.
     */
    fun getProductsBySuId(id: Int?, contractor: String?): Single<out Any>

    fun subscribeChanges(subscriber: Observer<Product>)

    fun findProductByBarcode(barcode: String): Single<out Any>

    fun findProductByCode(code: String, contractor: String?): Single<out Any>

    fun findProductByName(title: String, contractor: String?): Single<out Any>
}
