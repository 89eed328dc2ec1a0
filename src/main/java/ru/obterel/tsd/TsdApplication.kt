/*
 * Prepares process-wide services at startup. RxJava errors are sent to Crashlytics, the Dagger
 * component is built, and the upload notification channel is created. The upload service is then
 * configured with the component's OkHttp client, and analytics is initialised. The steps in
 * onCreate must keep their order, because configureUploadService and initAnalytics read the
 * component that initComponent sets. Both configureUploadService and createNotificationChannel2
 * use the channel id "UploadingNotificationChannel", so the two must stay identical.
 */
package ru.obterel.tsd

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig

import ru.obterel.data.net.okhttp.OkHttpStack
import ru.obterel.tsd.di.component.ApplicationComponent
import ru.obterel.tsd.di.component.DaggerApplicationComponent
import ru.obterel.tsd.di.modules.ApplicationModule

@Suppress("DEPRECATION")
class TsdApplication : MultiDexApplication() {

    /**
     * Stays null until initComponent runs in onCreate, and only this class can assign it.
     */
    var component: ApplicationComponent? = null
        private set

    private fun initComponent() {
        component = DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
    }

    override fun onCreate() {
        super.onCreate()

        // Registered before anything else, so errors raised during the rest of startup are
        // recorded too. With a handler set, RxJava passes undeliverable errors to it instead of
        // rethrowing them on the thread.
        RxJavaPlugins.setErrorHandler(Consumer { throwable -> FirebaseCrashlytics.getInstance().recordException(throwable) })

        initComponent()

        createNotificationChannel2()
        configureUploadService()
        initAnalytics()
    }


    private fun configureUploadService() {
        // The !! throws if initComponent has not run yet.
        val okHttpClient = component!!.okHttpClient()
        UploadServiceConfig.httpStack = OkHttpStack(okHttpClient)

        val channelId = "UploadingNotificationChannel"
        // The last argument is the debug flag, which is turned off here.
        UploadServiceConfig.initialize(
                this@TsdApplication,
                channelId,
                false
        )

        // One core thread and one max thread with an unbounded queue means uploads run strictly
        // one at a time, in the order they were queued.
        UploadServiceConfig.threadPool =
                ThreadPoolExecutor(
                        1,
                        1,
                        5,
                        TimeUnit.SECONDS,
                        LinkedBlockingQueue()
                )

        // Both factory arguments are ignored, so every upload gets the same config. Only the
        // in-progress status has text; the success, error and cancelled messages are empty, and
        // all of them auto-clear.
        UploadServiceConfig.notificationConfigFactory = { _, _ ->
            val title = getString(R.string.photoNotificationTitle)
            fun buildStatusConfig(message: String) =
                    UploadNotificationStatusConfig(
                            title,
                            message,
                            autoClear = true
                    )
            UploadNotificationConfig(
                    channelId,
                    false,
                    buildStatusConfig(getString(R.string.photoNotificationInProgress)),
                    buildStatusConfig(""),
                    buildStatusConfig(""),
                    buildStatusConfig("")
            )
        }

        // The retry wait starts at 5 s, is capped at 5 s and grows by a factor of 1, so every
        // retry waits 5 s, up to 3 retries.
        UploadServiceConfig.retryPolicy = RetryPolicyConfig(5, 5, 1, 3)
    }


    private fun createNotificationChannel2() {
        // Notification channels exist only from API 26, so this does nothing on older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        @Suppress("SpellCheckingInspection")
        val channel: NotificationChannel = NotificationChannel(
                /* id = */
                "UploadingNotificationChannel",
                /* name = */
                "Uploading Photos Channel",
                /* importance = */
                NotificationManager.IMPORTANCE_LOW
        )
        // Register the channel with the system
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)
    }


    private fun initAnalytics(){
        // The safe calls make this a no-op if the component is null.
        component?.analyticsUtility()?.init()
    }


    companion object {
        init {
            // Runs once when the class is loaded, before any instance's onCreate.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
