/*
 * Keeps a socket configuration, persisted in AppCache, and drives SocketClient with it, turning
 * received frames into typed streams. setConfig stores a changed configuration, disconnects and
 * reconnects. connect() opens the session and observes SocketClient's messages: CONNECT emits 1 on
 * the status subject, and MESSAGE payloads go to parseType. parseType reads a JSON envelope
 * holding an event name and raw JSON data, decodes data as an order, a task or a string, and
 * pushes it to the matching subject. Any parse failure drops the message silently.
 */
package ru.obterel.data.socket

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import ru.obterel.data.cache.AppCache
import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.entity.user.SocketConfigEntity
import ru.obterel.data.entity.user.UserTaskEntity

@Singleton
@Deprecated("using IOSocket")
class SocketService @Inject constructor(
    private val cache: AppCache,
    private val socket: SocketClient
) {
    private val gson = Gson()
    /**
     * The configuration last applied; connect() reads it.
     */
    private var config: SocketConfigEntity? = null
    /**
     * Only one observer of SocketClient is kept; each new subscription disposes the previous one.
     */
    private var messageDisposable: Disposable? = null

    private val subjectSocketStatus: PublishSubject<Int> = PublishSubject.create()

    private val subjectOrder: PublishSubject<OrderEntity> = PublishSubject.create()
    private val subjectTask: PublishSubject<UserTaskEntity> = PublishSubject.create()
    private val subjectRemoveTask: PublishSubject<String> = PublishSubject.create()

    init {
        // Config starts null, so this always runs through setConfig and connects when a cached
        // config exists.
        setConfig(cache.getSocketConfig())
    }

    fun getOrderSubject(): Subject<OrderEntity> = subjectOrder
    fun getTaskSubject(): Subject<UserTaskEntity> = subjectTask
    fun getRemoveTaskSubject(): Subject<String> = subjectRemoveTask

    fun setConfig(value: SocketConfigEntity?) {
        // Skips only when a config is set and equal to the new one. A null-to-null call still
        // writes the cache and disconnects.
        if (config != null && config == value) return

        cache.setSocketConfig(value)
        config = value

        // SocketClient.connect ignores calls while connected, so disconnecting first lets the new
        // URL and credentials take effect.
        disconnect()

        if (value == null) return
        connect()
    }

    fun connect() {
        val config = config ?: return
        // When already connected, nothing happens, not even a fresh message subscription.
        if (!socket.isConnect) {
            socket.connect(
                config.url,
                config.login,
                config.password,
                config.vhost,
                config.topic
            )
            // Subscribing happens after connect is issued; anything emitted before this
            // subscription is missed.
            socket.subscribeToMessage(object : Observer<StompClient.Message> {
                override fun onSubscribe(d: Disposable) {
                    messageDisposable?.dispose()
                    messageDisposable = d
                }

                override fun onNext(msg: StompClient.Message) {
                    when (msg.command) {
                        StompClient.Commands.CONNECT ->
                            subjectSocketStatus.onNext(1)

                        StompClient.Commands.MESSAGE ->
                            parseType(msg.payload)

                        else -> {}
                    }
                }

                override fun onError(e: Throwable) {
                    println(e)
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Returns null for null input or any Gson failure.
     */
    private fun <T> parseEntity(message: String?, classOfT: Class<T>): T? {
        if (message == null) return null
        return try {
            gson.fromJson(message, classOfT)
        } catch (e: Throwable) {
            null
        }
    }

    private fun parseType(mes: String?) {
        if (mes == null) return
        // Malformed envelope JSON becomes null and the message is dropped.
        val entity = try {
            gson.fromJson(mes, EventEntity::class.java)
        } catch (e: Throwable) {
            null
        }

        if (entity == null) return

        // Event names that match no Events value are ignored.
        val event = entity.event
        if (event == Events.updateOrder.value) {
            // data holds the raw JSON of the envelope's data field, decoded here a second time
            // into the target type.
            val entity = parseEntity(entity.data, OrderEntity::class.java) ?: return
            subjectOrder.onNext(entity)
        } else if (event == Events.updateTask.value) {
            val entity = parseEntity(entity.data, UserTaskEntity::class.java) ?: return
            subjectTask.onNext(entity)
        } else if (event == Events.deleteTask.value) {
            // A JSON string such as "abc" with quotes decodes to abc; a non-string value may fail
            // and drop the event.
            val entity = parseEntity(entity.data, String::class.java) ?: return
            subjectRemoveTask.onNext(entity)
        }
    }


    fun disconnect() {
        if (socket.isConnect)
            socket.disconnect()
    }

    enum class Events(val value: String) {
        updateOrder("updateOrder"),
        updateTask("updateTask"),
        deleteTask("deleteTask"),
    }

    /**
     * data stays as raw JSON text so parseType can pick its type from event.
     */
    data class EventEntity(
        @SerializedName("event")
        val event: String,

        @JsonAdapter(RawJsonAdapter::class)
        val data: String? = null,
    )

    class RawJsonAdapter : TypeAdapter<String>() {

        override fun write(writer: JsonWriter?, value: String?) {
            // Writes the stored text verbatim as JSON, without quoting it.
            writer?.jsonValue(value)
        }

        /**
         * Consumes any value (object, array or primitive) and returns its compact JSON text, e.g.
         * {"id": 5} becomes {"id":5}.
         */
        override fun read(reader: JsonReader): String {
            // достаём весь кусок как JsonElement
            return JsonParser.parseReader(reader).toString()
        }
    }
}
