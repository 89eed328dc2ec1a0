/*
 * Wraps a StompClient built on an OkHttp client and relays everything it receives into one
 * PublishSubject that callers observe through subscribeToMessage. connect() opens a session; once
 * the OPENED event arrives, it joins each stored topic, forwards that topic's messages to the
 * subject and then emits a CONNECT message. Topic subscriptions live in compositeDisposable and
 * the session in stompConnection. A CLOSED event drops only the topic subscriptions, while
 * disconnect() drops both and clears isConnect.
 */
package ru.obterel.data.socket

import android.os.Build
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

@Singleton
class SocketClient @Inject constructor() {
    /**
     * A PublishSubject delivers only what is emitted after an observer subscribes, so late
     * observers miss earlier messages, including CONNECT.
     */
    private val subject: PublishSubject<StompClient.Message> = PublishSubject.create()
    /**
     * connect() clears this and adds one topic, so each session joins exactly one topic.
     */
    private val topics = mutableListOf<String>()
    /**
     * Null whenever no topic subscriptions are held.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var stompConnection: Disposable? = null
    private val stomp: StompClient

    /**
     * Set by connect() and cleared only by disconnect() or onError. A CLOSED event leaves it true,
     * so connect() stays blocked after a close.
     */
    var isConnect: Boolean = false

    init {
        val httpClient = OkHttpClient.Builder()
            .readTimeout(10_000L, TimeUnit.SECONDS)
            .writeTimeout(10_000L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS)

        // Below Lollipop, TLSSocketFactoryCompat is installed together with the platform's first
        // default trust manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // platform default trust managers, certificates are still validated
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the system default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())

            // This cast requires the first default trust manager to be an X509TrustManager, or
            // construction throws.
            httpClient.sslSocketFactory(TLSSocketFactoryCompat(), trustManagers[0] as X509TrustManager)
        }

        stomp = StompClient(httpClient.build(), intervalMillis)
    }

    fun subscribeToMessage(subscriber: Observer<StompClient.Message>) = subject.subscribe(subscriber)

    fun connect(
        url: String,
        login: String,
        password: String,
        host: String,
        topicName: String
    ) {
        // The flag is set before the session opens, so further calls are ignored until
        // disconnect() or a connection error clears it.
        if (isConnect) return
        isConnect = true

        // The URL is set before stomp.connect so the new session uses it.
        stomp.setUrl(url)
        topics.clear()
        topics.add(topicName)
        // Cancels a previous session's observer before a new one is attached.
        stompConnection?.dispose()


        // run connection
        stomp.connect(
            login,
            password,
            host
        ).subscribe(object : Observer<StompClient.Event> {
            override fun onSubscribe(d: Disposable) {
                // Kept so that disconnect() or the next connect() can cancel this session.
                stompConnection = d
            }

            override fun onNext(msg: StompClient.Event) {
                when (msg.type) {
                    StompClient.Event.Type.OPENED
                    -> {
                        // Topics are joined only after OPENED, and each join's Disposable is
                        // gathered for topicDispose().
                        compositeDisposable = CompositeDisposable().apply {
                            for (s in topics) {
                                this.add(subscribeTopic(s))
                            }
                        }
                        // notify connect
                        subject.onNext(StompClient.Message(StompClient.Commands.CONNECT))
                    }

                    StompClient.Event.Type.UNSUBSCRIBE -> println("UNSUBSCRIBE")
                    // Drops the topic subscriptions but keeps stompConnection and isConnect.
                    StompClient.Event.Type.CLOSED -> topicDispose()
                    else -> {}
                }
            }

            override fun onError(e: Throwable) {
                println(e)
                // Clearing the flag lets a later connect() call try again.
                isConnect = false
            }

            override fun onComplete() = TODO("Not yet implemented")
        })
    }

    /**
     * Each message from the topic is pushed unchanged into the shared subject.
     */
    private fun subscribeTopic(topicName: String): Disposable {
        return stomp
            .join(topicName)
            .subscribe { subject.onNext(it) }
    }

    private fun topicDispose() {
        compositeDisposable?.dispose()
        // Resetting to null makes repeated calls no-ops.
        compositeDisposable = null
    }

    /**
     * Topic subscriptions are disposed before the session itself.
     */
    fun disconnect() {
        topicDispose()
        stompConnection?.dispose()
        stompConnection = null
        isConnect = false
    }

    companion object {
        private const val intervalMillis = 5_000L
    }
}
