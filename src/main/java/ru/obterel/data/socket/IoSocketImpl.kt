package ru.obterel.data.socket

import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.entity.user.SocketConfigEntity
import ru.obterel.data.entity.user.UserTaskEntity

/**
 * socket.io push channel shared by the user, orders and task data stores. Its address comes only
 * from the server's socket config (setConfig); the socket opens once there is both a config and a
 * subscriber, and events whose payload does not parse are dropped.
 */
@Singleton
class IoSocketImpl @Inject constructor() {
    /** Dates as the REST client reads the same entities (RestApiImpl). */
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    private var config: SocketConfigEntity? = null
    private var socket: Socket? = null

    private val orders: PublishSubject<OrderEntity> = PublishSubject.create()
    private val tasks: PublishSubject<UserTaskEntity> = PublishSubject.create()
    private val deletedTasks: PublishSubject<Int> = PublishSubject.create()

    fun observeOrders(): Observable<OrderEntity> = orders.doOnSubscribe { connect() }

    fun observeTasks(): Observable<UserTaskEntity> = tasks.doOnSubscribe { connect() }

    fun observeDeletedTasks(): Observable<Int> = deletedTasks.doOnSubscribe { connect() }

    /** A changed config drops the current socket; null leaves it closed. */
    @Synchronized
    fun setConfig(value: SocketConfigEntity?) {
        if (value == config) return
        config = value
        socket?.disconnect()
        socket = null
        if (orders.hasObservers() || tasks.hasObservers() || deletedTasks.hasObservers()) connect()
    }

    @Synchronized
    private fun connect() {
        if (socket != null) return
        val url = config?.url ?: return
        val io = IO.socket(url)
        io.on("updateOrder") { args -> parse(args, OrderEntity::class.java)?.let { orders.onNext(it) } }
        io.on("updateTask") { args -> parse(args, UserTaskEntity::class.java)?.let { tasks.onNext(it) } }
        io.on("deleteTask") { args -> parse(args, Int::class.javaObjectType)?.let { deletedTasks.onNext(it) } }
        socket = io.connect()
    }

    private fun <T> parse(args: Array<out Any?>, classOfT: Class<T>): T? = try {
        gson.fromJson(args.firstOrNull()?.toString(), classOfT)
    } catch (e: Throwable) {
        null
    }
}
