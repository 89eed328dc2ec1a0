package ru.obterel.tsd.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import ru.obterel.data.cache.AppCache
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.di.component.DaggerServiceComponent
import ru.obterel.tsd.di.component.ServiceComponent
import ru.obterel.tsd.di.modules.ServiceModule

/**
 * Сервис, работающий в foreground-режиме: показывает уведомление с заголовком и текстом из
 * extras "notification_content_title" и "notification_content_text", выполняет работу
 * и останавливается.
 */
abstract class BaseForegroundService : Service() {

    @Inject
    lateinit var appCache: AppCache

    override fun onCreate() {
        super.onCreate()
        inject(
            DaggerServiceComponent.builder()
                .setServiceModule(ServiceModule(this))
                .setApplicationComponent((application as TsdApplication).component!!)
                .build()
        )
    }

    protected abstract fun inject(component: ServiceComponent)

    /**
     * Работа сервиса; по её окончании вызывается finish().
     */
    protected abstract fun doWork()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A service started with startForegroundService must enter the foreground at once.
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(intent?.getStringExtra("notification_content_title"))
            .setContentText(intent?.getStringExtra("notification_content_text"))
            .setOngoing(true)
            .build()
        startForeground(javaClass.name.hashCode(), notification)
        // Without a token there is no session for the server calls.
        if (appCache.getToken().isNullOrEmpty()) {
            finish()
        } else {
            doWork()
        }
        return START_NOT_STICKY
    }

    protected fun finish() {
        @Suppress("DEPRECATION")
        stopForeground(true)
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The channel that TsdApplication creates. */
        const val NOTIFICATION_CHANNEL_ID = "UploadingNotificationChannel"
    }
}
