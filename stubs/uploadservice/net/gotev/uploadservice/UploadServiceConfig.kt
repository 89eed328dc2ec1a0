// Stand-in for net.gotev:uploadservice 4.x (not served on Maven Central; 3.x there has another API).
// Only the members that TsdApplication, ru.obterel.data.net.okhttp.OkHttpStack and UploadTasksService
// use. Uploads run for real on threadPool through httpStack; events reach the registered observers
// on the main thread, and each upload shows the notification that notificationConfigFactory builds.
package net.gotev.uploadservice

import android.app.Application
import android.content.Context
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.HttpStack

object UploadServiceConfig {

    var defaultNotificationChannel: String? = null
        private set

    lateinit var httpStack: HttpStack

    var threadPool: AbstractExecutorService =
        ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, LinkedBlockingQueue())

    var retryPolicy = RetryPolicyConfig(1, 100, 2, 3)

    var notificationConfigFactory: (context: Context, uploadId: String) -> UploadNotificationConfig = { _, _ ->
        val status = UploadNotificationStatusConfig("", "")
        UploadNotificationConfig(defaultNotificationChannel ?: "", false, status, status, status, status)
    }

    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.defaultNotificationChannel = defaultNotificationChannel
    }
}
