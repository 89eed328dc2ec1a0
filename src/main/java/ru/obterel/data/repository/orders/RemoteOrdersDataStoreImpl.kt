package ru.obterel.data.repository.orders

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.entity.orders.OrdersEntityMapper
import ru.obterel.data.net.RestApi
import ru.obterel.data.socket.IoSocketImpl
import ru.obterel.domain.model.order.Gift
import ru.obterel.domain.model.order.Order

/**
 * Remote order store over RestApi; calls that change an order also publish the mapped result, as
 * do orders pushed over the socket.
 */
class RemoteOrdersDataStoreImpl(
        private val api: RestApi,
        private val mapper: OrdersEntityMapper,
        socket: IoSocketImpl
) : RemoteOrdersDataStore {

    // Maps the entity and publishes the resulting order to subject subscribers.
    private fun mapWithEmitSubject(entity: OrderEntity): Order {
        val order = mapper.mapOrder(entity)
        // Runs inside map, so it publishes only after a successful response and mapping, and again
        // on every resubscription.
        subject.onNext(order)
        return order
    }

    /**
     * Must stay above the disposable: initializers run in declaration order, and the socket
     * callback reads this field.
     */
    private val subject: PublishSubject<Order> = PublishSubject.create()

    // Orders pushed over the socket are forwarded to the subject.
    private val disposable: Disposable = socket.observeOrders().subscribe({ o -> subject.onNext(mapper.mapOrder(o)) })

    override fun getOrders(isAlcohol: Boolean): Single<List<Order>> = api.setAlcoholFilter(isAlcohol).map { s ->
        mapper.mapOrders(s)
    }

    /**
     * PublishSubject does not replay, so subscribers get only orders published after they
     * subscribe.
     */
    override fun getSubject(): Subject<Order> = subject

    override fun saveGifts(orderId: Int, gifts: List<Gift>): Single<Order> =
            api.updateInventory(orderId, gifts.map { gift -> gift.id to gift.count }.toMap()).map { s -> mapWithEmitSubject(s) }

    override fun getSuggests(find: String): Single<List<Any>> = api.suggestProducts(find).map { res -> mapper.mapSuggests(res) }

    override fun loadGifts(orderId: Int): Single<List<Any>> = api.getOrderHistory(orderId).map { s -> mapper.mapPromoEvents(s) }

    override fun completeOrder(orderId: Int): Single<Order> =
            api.getOrderStatus(orderId).map { s -> mapWithEmitSubject(s) }

    override fun makeHotOrder(orderId: Int): Single<Order> =
            api.getPriceTag(orderId).map { s -> mapWithEmitSubject(s) }

    override fun getCompleteStatuses(departmentId: Int): Single<List<Any>> =
            api.getProductsByDepartment(departmentId).map { res -> mapper.mapOrderStatuses(res) }

    override fun completeProduct(orderId: Int, count: Float, productStatus: String, productId: Int): Single<Order> =
            api.addWriteOffProduct(orderId, count, productStatus, productId).map { s -> mapWithEmitSubject(s) }

    /**
     * Maps without publishing, so subject subscribers are not notified of this read.
     */
    override fun getOrder(orderId: Int): Single<Order> = api.getOrderDetails(orderId).map { s -> mapper.mapOrder(s) }

    override fun changeProductCount(orderId: Int, newCount: Float, oldCount: Float?, state: Boolean?, isWriteOff: Boolean?, productId: Int?,
                                    code: List<Any>?): Single<Order> =
            api.createWriteOffAct(orderId, newCount, oldCount, state, isWriteOff, productId, code)
                    .map { s -> mapWithEmitSubject(s) }

    override fun startOrder(orderId: Int): Single<Order> =
            api.getOrderGifts(orderId).map { s -> mapWithEmitSubject(s) }

    override fun addProduct(orderId: Int, products: Map<Int, Int>): Single<Order> =
            api.updateOrder(orderId, products).map { s -> mapWithEmitSubject(s) }

}
