package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject

interface OrdersRepository {

    /**
     * Emits only Boolean values, unlike the untyped Singles.
     */
    val orderChanges: Subject<out Boolean>

    fun loadOrder(orderId: Int): Single<out Any>

    fun loadOrderProducts(id: Int): Single<out Any>

    fun getOrder(orderId: Int): Single<out Any>

    fun getOrderProducts(orderId: Int): Single<out Any>

    fun findOrder(barcode: String?): Single<out Any>

    fun saveOrderProducts(orderId: Int, products: List<*>): Single<out Any>

    /**
     * amount is required, while amountFact, ignoreRestrict, isWeighed and suId may be null.
     */
    fun saveOrderProduct(
        productId: Int,
        amount: Float,
        amountFact: Float?,
        ignoreRestrict: Boolean?,
        isWeighed: Boolean?,
        suId: Int?,
        formulaResults: List<*>
    ): Single<out Any>

    fun sendOrder(orderId: Int): Single<out Any>

    fun deleteOrder(id: Int): Single<out Any>

    fun getOrdersByStatus(status: Boolean): Single<out Any>

    fun getOrdersByFilter(status: Int, query: Map<String, String>): Single<out Any>

    fun clear(): Single<out Any>

    /**
     * productId comes last here, after orderId; use named arguments so the two Int ids are not
     * swapped.
     */
    fun updateOrderProduct(
        orderId: Int,
        amount: Float,
        formula: String,
        productId: Int
    ): Single<out Any>
}
