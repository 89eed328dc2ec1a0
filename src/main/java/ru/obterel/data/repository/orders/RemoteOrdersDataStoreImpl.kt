/*
 * Bridges the REST API and a socket feed to domain order models through the entity mapper. Read
 * calls such as getOrders, getOrder and getSuggests only map their response, while calls that
 * change an order pass the returned entity through mapWithEmitSubject, which also pushes the order
 * into a shared PublishSubject. The socket subscription made at construction feeds the same
 * subject, so getSubject observers see both locally triggered and server-pushed order changes.
 */
package ru.obterel.data.repository.orders

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import ru.obterel.data.entity.orders.OrderStatusEntity
import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.entity.orders.OrdersEntityMapper
import ru.obterel.data.entity.orders.PromoEventEntity
import ru.obterel.data.entity.orders.SuggestEntity
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order
import ru.obterel.domain.model.order.OrderStatus
import ru.obterel.domain.model.order.PromoEvent
import ru.obterel.domain.model.order.Suggest

class RemoteOrdersDataStoreImpl(
        private val api: RestApi,
        private val mapper: OrdersEntityMapper,
        socket: IoSocketImpl
) : RemoteOrdersDataStore {

    // Maps the entity and publishes the resulting order to subject subscribers.
    private fun mapWithEmitSubject(entity: OrderEntity): Order {
        val order = mapper.mapOrder(entity)
        subject.onNext(order)
        return order
    }

    /**
     * Must stay declared before disposable, because property initializers run top to bottom and
     * the socket subscription below emits into this subject. A PublishSubject replays nothing, so
     * subscribers only receive orders emitted after they subscribe.
     */
    private val subject: PublishSubject<Order> = PublishSubject.create()

    // Orders pushed over the socket are forwarded to the subject.
    private val disposable: Disposable = socket.observeOrders().subscribe({ o ->
        val order = try { mapper.mapOrder(o) } catch (e: Exception) { null }
        order?.let { subject.onNext(it) }
    }, { })

    override fun getOrders(isAlcohol: Boolean): Single<List<Order>> = api.getOrders(isAlcohol).map { s ->
        mapper.mapOrders(s as List<OrderEntity>)
    }

    override fun getSubject(): Subject<Order> = subject

    /**
     * Gifts become an id-to-count map, so duplicate ids collapse with the last count winning:
     * gifts (id 5, count 2) and (id 5, count 3) send {5=3}. The emission to the subject happens
     * inside map, so it occurs only when the Single is subscribed and succeeds, and again on every
     * resubscription.
     */
    override fun saveGifts(orderId: Int, gifts: List<Gift>): Single<Order> =
            api.saveGifts(orderId, gifts.map { gift -> gift.id to gift.count }.toMap()).map { s -> mapWithEmitSubject(s as OrderEntity) }

    override fun getSuggests(find: String): Single<List<Suggest>> = api.getSuggests(find).map { res -> mapper.mapSuggests(res as List<SuggestEntity>) }

    override fun loadGifts(orderId: Int): Single<List<PromoEvent>> = api.loadGifts(orderId).map { s -> mapper.mapPromoEvents(s as List<PromoEventEntity>) }

    override fun completeOrder(orderId: Int): Single<Order> =
            api.completeOrder(orderId).map { s -> mapWithEmitSubject(s as OrderEntity) }

    override fun makeHotOrder(orderId: Int): Single<Order> =
            api.makeHotOrder(orderId).map { s -> mapWithEmitSubject(s as OrderEntity) }

    override fun getCompleteStatuses(departmentId: Int): Single<List<OrderStatus>> =
            api.getCompleteStatuses(departmentId).map { res -> mapper.mapOrderStatuses(res as List<OrderStatusEntity>) }

    override fun completeProduct(orderId: Int, count: Float, productStatus: String?, productId: Int): Single<Order> =
            api.completeProduct(orderId, count, productStatus, productId).map { s -> mapWithEmitSubject(s as OrderEntity) }

    /**
     * Unlike the calls that change an order, this fetch maps without emitting to the subject.
     */
    override fun getOrder(orderId: Int): Single<Order> = api.getOrder(orderId).map { s -> mapper.mapOrder(s as OrderEntity) }

    override fun changeProductCount(orderId: Int, newCount: Float, oldCount: Float?, state: Boolean?, isWriteOff: Boolean?, productId: Int?,
                                    code: List<Any>?): Single<Order> =
            api.changeProductCount(orderId, newCount, oldCount, state, isWriteOff, productId, code as List<String>?)
                    .map { s -> mapWithEmitSubject(s as OrderEntity) }

    override fun startOrder(orderId: Int): Single<Order> =
            api.startOrder(orderId).map { s -> mapWithEmitSubject(s as OrderEntity) }

    override fun addProduct(orderId: Int, products: Map<Int, Float>): Single<Order> =
            api.addProduct(orderId, products).map { s -> mapWithEmitSubject(s as OrderEntity) }

}
