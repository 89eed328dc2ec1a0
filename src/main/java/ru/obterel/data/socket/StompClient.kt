package ru.obterel.data.socket

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * A small STOMP 1.2 client over an OkHttp WebSocket: CONNECT once the socket opens, SUBSCRIBE per
 * joined destination, MESSAGE frames delivered to the join they belong to. The WebSocket is pinged
 * every intervalMillis.
 */
class StompClient(client: OkHttpClient, intervalMillis: Long) {
    private val client = client.newBuilder().pingInterval(intervalMillis, TimeUnit.MILLISECONDS).build()
    private val frames: PublishSubject<Message> = PublishSubject.create()
    private val subscriptionIds = AtomicInteger()
    private var url: String? = null
    private var webSocket: WebSocket? = null
    private var events: ObservableEmitter<Event>? = null

    enum class Commands { CONNECT, CONNECTED, SUBSCRIBE, UNSUBSCRIBE, MESSAGE, ERROR }

    class Event(val type: Type) {
        enum class Type { OPENED, CLOSED, UNSUBSCRIBE }
    }

    class Message(
        val command: Commands,
        val headers: Map<String, String> = emptyMap(),
        val payload: String? = null
    )

    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * Opens the WebSocket on subscription and emits OPENED when the broker answers CONNECTED,
     * CLOSED when the socket closes or fails; an ERROR frame or a failure ends the stream with an
     * error. Disposing closes the socket.
     */
    fun connect(login: String, passcode: String, host: String): Observable<Event> = Observable.create { emitter ->
        val request = Request.Builder().url(url ?: throw IllegalStateException("STOMP url not set")).build()
        events = emitter
        val socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send(frame(Commands.CONNECT, "accept-version" to "1.2", "host" to host,
                    "login" to login, "passcode" to passcode))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = parse(text) ?: return
                when (message.command) {
                    Commands.CONNECTED -> emitter.onNext(Event(Event.Type.OPENED))
                    Commands.ERROR -> emitter.tryOnError(IOException(message.headers["message"] ?: message.payload))
                    else -> frames.onNext(message)
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                emitter.onNext(Event(Event.Type.CLOSED))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                emitter.onNext(Event(Event.Type.CLOSED))
                emitter.tryOnError(t)
            }
        })
        webSocket = socket
        emitter.setCancellable { socket.close(1000, null) }
    }

    /**
     * Subscribes to destination on subscription and unsubscribes on dispose; emits the MESSAGE
     * frames of this subscription.
     */
    fun join(destination: String): Observable<Message> = Observable.defer {
        val id = subscriptionIds.incrementAndGet().toString()
        frames.filter { it.command == Commands.MESSAGE && it.headers["subscription"] == id }
            .doOnSubscribe { webSocket?.send(frame(Commands.SUBSCRIBE, "id" to id, "destination" to destination)) }
            .doOnDispose {
                webSocket?.send(frame(Commands.UNSUBSCRIBE, "id" to id))
                events?.onNext(Event(Event.Type.UNSUBSCRIBE))
            }
    }

    private fun frame(command: Commands, vararg headers: Pair<String, String>): String =
        buildString {
            append(command.name).append('\n')
            headers.forEach { (name, value) -> append(name).append(':').append(value).append('\n') }
            append('\n').append('\u0000')
        }

    /** Null for heart-beats (bare EOLs) and unknown commands. */
    private fun parse(text: String): Message? {
        val frame = text.trimStart('\r', '\n').substringBefore('\u0000')
        val command = Commands.values().find { it.name == frame.substringBefore('\n').trimEnd('\r') } ?: return null
        val end = Regex("\r?\n\r?\n").find(frame)
        val headers = frame.substring(0, end?.range?.first ?: frame.length).split('\n').drop(1)
            .map { it.trimEnd('\r') }
            .filter { ':' in it }
            .reversed() // a repeated header keeps its first value
            .associate { it.substringBefore(':') to it.substringAfter(':') }
        return Message(command, headers, end?.let { frame.substring(it.range.last + 1) })
    }
}
