/*
 * Forwards each order call except clear to the remote store, reaching it through
 * factory.remoteStore() anew every time. On the way it narrows loosely typed arguments: a null
 * barcode, an untyped gift list and a formula list holding nulls are reduced to what the store
 * accepts. clear does no work and always reports success.
 */
package ru.obterel.data.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.obterel.data.repository.orders.FactoryOrdersDataStore
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest
import ru.obterel.domain.repository.OrdersRepository

/**
 * Orders live on the server only; every call goes to the remote store, whose subject carries both
 * the orders changed here and those pushed over the socket.
 */
@Singleton
class OrdersRepositoryImpl(private val factory: FactoryOrdersDataStore) : OrdersRepository {

    /**
     * The subject is read on every access, so it is whatever subject the remote store hands out at
     * that moment.
     */
    override val orderChanges: Subject<Order>
        get() = factory.remoteStore().getSubject()

    override fun startOrder(orderId: Int): Single<Order> = factory.remoteStore().startOrder(orderId)

    override fun completeOrder(id: Int): Single<Order> = factory.remoteStore().completeOrder(id)

    override fun getOrder(orderId: Int): Single<Order> = factory.remoteStore().getOrder(orderId)

    override fun getCompleteStatuses(orderId: Int): Single<List<OrderStatus>> =
        factory.remoteStore().getCompleteStatuses(orderId)

    /**
     * A null barcode is sent as an empty string.
     */
    override fun getSuggests(barcode: String?): Single<List<Suggest>> =
        factory.remoteStore().getSuggests(barcode.orEmpty())

    /**
     * Only Gift elements pass through. For example, a list of two gifts and one other object sends
     * two gifts.
     */
    override fun saveGifts(orderId: Int, products: List<*>): Single<Order> =
        factory.remoteStore().saveGifts(orderId, products.filterIsInstance<Gift>())

    /**
     * formulaResults loses its null elements, while a null list stays null and is passed on as
     * null.
     */
    override fun changeProductCount(
        productId: Int,
        amount: Float,
        amountFact: Float?,
        ignoreRestrict: Boolean?,
        isWeighed: Boolean?,
        suId: Int?,
        formulaResults: List<*>?
    ): Single<Order> = factory.remoteStore().changeProductCount(
        productId, amount, amountFact, ignoreRestrict, isWeighed, suId, formulaResults?.filterNotNull()
    )

    override fun makeHotOrder(orderId: Int): Single<Order> = factory.remoteStore().makeHotOrder(orderId)

    override fun loadGifts(id: Int): Single<List<PromoEvent>> = factory.remoteStore().loadGifts(id)

    /**
     * status is forwarded unchanged to the remote getOrders.
     */
    override fun getOrdersByStatus(status: Boolean): Single<List<Order>> =
        factory.remoteStore().getOrders(status)

    override fun addProduct(orderId: Int, products: Map<Int, Float>): Single<Order> =
        factory.remoteStore().addProduct(orderId, products)

    /** Nothing of the orders is stored on the device. */
    override fun clear(): Single<Boolean> = Single.just(true)

    override fun completeProduct(orderId: Int, amount: Float, formula: String?, productId: Int): Single<Order> =
        factory.remoteStore().completeProduct(orderId, amount, formula, productId)
}
