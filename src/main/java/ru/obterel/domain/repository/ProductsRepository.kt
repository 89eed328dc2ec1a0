/*
 * Declares product lookups by id, ids, barcode, search text and su id, plus Chestny Znak-style
 * code checks against a waybill. Most lookups return a Single, but hasProducts answers right away
 * as a plain Boolean.
 */
package ru.obterel.domain.repository

import io.reactivex.Observer
import io.reactivex.Single

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.domain.model.waybill.CZProductData

interface ProductsRepository {

    /**
     * Reports success as a Boolean once loading finishes.
     */
    fun loadProducts(): Single<Boolean>

    fun searchProducts(query: String): Single<List<Product>>

    fun getProductsByIds(ids: List<Int>): Single<List<Product>>

    fun hasProducts(): Boolean

    fun getProductById(id: Int): Single<Product>

    fun getProduct(barcode: String): Single<Product>

    /**
     * Both id and query may be null.
     */
    fun getProductsBySuId(id: Int?, query: String?): Single<MenuProduct>

    /**
     * Registers an observer that receives Boolean values.
     */
    fun subscribeChanges(subscriber: Observer<Boolean>)

    fun getMenuSuggestions(find: String): Single<List<Product>>

    /**
     * Takes a barcode and a waybill id given as a String.
     */
    fun findProductByCode(barcode: String, waybillId: String): Single<CZProductData>

    fun findProductByName(barcode: String, waybillId: String): Single<Boolean>
}
