/*
 * Declares the order workflow: start, fill in products, complete and list orders, plus gifts,
 * promo events and suggestions. Most calls return a Single carrying the updated Order, so callers
 * get the new order state from each step. orderChanges is a Subject, so it can both take in and
 * pass on order changes to its subscribers.
 */
package ru.obterel.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest

interface OrdersRepository {

    val orderChanges: Subject<Order>

    fun startOrder(orderId: Int): Single<Order>

    fun completeOrder(id: Int): Single<Order>

    fun getOrder(orderId: Int): Single<Order>

    fun getCompleteStatuses(orderId: Int): Single<List<OrderStatus>>

    /**
     * The barcode may be null here.
     */
    fun getSuggests(barcode: String?): Single<List<Suggest>>

    /**
     * Gift products arrive as List<*>, with no compile-time element type.
     */
    fun saveGifts(orderId: Int, products: List<*>): Single<Order>

    /**
     * amount is required, while amountFact, ignoreRestrict, isWeighed, suId and formulaResults may be null.
     */
    fun changeProductCount(
        productId: Int,
        amount: Float,
        amountFact: Float?,
        ignoreRestrict: Boolean?,
        isWeighed: Boolean?,
        suId: Int?,
        formulaResults: List<*>?
    ): Single<Order>

    fun makeHotOrder(orderId: Int): Single<Order>

    fun loadGifts(id: Int): Single<List<PromoEvent>>

    /**
     * The status is a Boolean, so this call selects one of just two groups of orders.
     */
    fun getOrdersByStatus(status: Boolean): Single<List<Order>>

    /**
     * Products come as a Map from Int keys to Float values, so the same key cannot appear twice in
     * one call.
     */
    fun addProduct(orderId: Int, products: Map<Int, Float>): Single<Order>

    fun clear(): Single<Boolean>

    fun completeProduct(
        orderId: Int,
        amount: Float,
        formula: String?,
        productId: Int
    ): Single<Order>
}
