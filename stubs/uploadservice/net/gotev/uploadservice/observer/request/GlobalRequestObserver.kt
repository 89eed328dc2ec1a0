// Stand-in for net.gotev:uploadservice 4.x: see UploadServiceConfig.
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.os.Handler
import android.os.Looper
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

/** Receives the events of every upload (those shouldAcceptEventsFrom lets through) until unregister. */
class GlobalRequestObserver(
    private val application: Application,
    private val delegate: RequestObserverDelegate,
    private val shouldAcceptEventsFrom: (UploadInfo) -> Boolean = { true }
) {
    init {
        register()
    }

    fun register() {
        synchronized(observers) { if (this !in observers) observers.add(this) }
    }

    fun unregister() {
        synchronized(observers) { observers.remove(this) }
    }

    companion object {
        private val observers = mutableListOf<GlobalRequestObserver>()

        /** Called by the upload thread; the delegates run on the main thread. */
        internal fun dispatch(info: UploadInfo, response: ServerResponse?, error: Throwable?) {
            Handler(Looper.getMainLooper()).post {
                val targets = synchronized(observers) { observers.filter { it.shouldAcceptEventsFrom(info) } }
                targets.forEach {
                    if (response != null) it.delegate.onSuccess(it.application, info, response)
                    else it.delegate.onError(it.application, info, error ?: IllegalStateException())
                    it.delegate.onCompleted(it.application, info)
                }
            }
        }
    }
}
