/*
 * Declares the product storage operations that LocalProductsDataStore implements. Each is an
 * RxJava Single, and Boolean results report whether a write succeeded.
 */
package ru.obterel.data.repository.products

import io.reactivex.Single

import ru.obterel.domain.model.Product

interface ProductsDataStore {

    fun updateProductStatus(id: Int?, status: String?): Single<Boolean>

    fun getProducts(): Single<List<Product>>

    fun getProductByBarcode(find: String): Single<Product>

    fun getProductById(id: Int): Single<Product>

    fun getProductsByIds(ids: List<Int>): Single<List<Product>>

    fun getSuggestionMenuProduct(find: String): Single<List<Product>>

    fun getSuggestion(find: String): Single<List<Product>>

    /**
     * In the local store this deletes every stored product before inserting the given ones,
     * whereas insertProducts keeps existing rows.
     */
    fun replaceProducts(products: List<Product>): Single<Boolean>

    fun findProductInWaybill(barcode: String, waybillId: String): Single<Product>

    fun insertProducts(products: List<Product>): Single<Boolean>

    fun removeProductFromWaybill(barcode: String, waybillId: String): Single<Boolean>
}
