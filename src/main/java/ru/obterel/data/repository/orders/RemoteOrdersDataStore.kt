/*
 * The factory exposes its remote store through this contract, which covers order reads and changes
 * plus gift, status, suggestion and order-list lookups, each as an RxJava Single, and one Subject
 * of orders.
 */
package ru.obterel.data.repository.orders

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest

/**
 * Every call but getSubject emits the mapped domain result of one orders endpoint.
 */
interface RemoteOrdersDataStore {
    fun getOrder(orderId: Int): Single<Order>
    fun makeHotOrder(orderId: Int): Single<Order>
    fun loadGifts(orderId: Int): Single<List<PromoEvent>>
    fun completeOrder(orderId: Int): Single<Order>
    fun startOrder(orderId: Int): Single<Order>
    fun addProduct(orderId: Int, products: Map<Int, Float>): Single<Order>
    fun saveGifts(orderId: Int, gifts: List<Gift>): Single<Order>
    /**
     * A Subject is both an Observer and an Observable, so a holder can push orders into it as well
     * as subscribe.
     */
    fun getSubject(): Subject<Order>
    fun getCompleteStatuses(departmentId: Int): Single<List<OrderStatus>>
    fun getSuggests(find: String): Single<List<Suggest>>
    fun getOrders(isAlcohol: Boolean): Single<List<Order>>
    fun completeProduct(orderId: Int, count: Float, productStatus: String?, productId: Int): Single<Order>
    /**
     * Only orderId and newCount are non-null; every other argument may be null.
     */
    fun changeProductCount(orderId: Int, newCount: Float, oldCount: Float?, state: Boolean?, isWriteOff: Boolean?, productId: Int?, code: List<Any>?): Single<Order>

}
