/*
 * Builds the OkHttpClient with 60-second connect and read timeouts and a fixed chain of
 * interceptors.
 */
package ru.obterel.data.net.okhttp

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.obterel.data.cache.AppCache
import ru.obterel.data.net.util.AuthInterceptor
import ru.obterel.data.net.util.BaseUrlInterceptor
import ru.obterel.data.net.util.ChangeableBaseUrlInterceptor
import ru.obterel.data.net.util.FilterLoggingInterceptor
import ru.obterel.data.net.util.UUIDInterceptor

/**
 * The app's client: partner hosts (BaseUrlInterceptor, then the alternates of
 * ChangeableBaseUrlInterceptor), token and device headers, and body logging except multipart.
 */
class OkHttpClientProviderImpl @Inject constructor(
    private val cache: AppCache,
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val changeableBaseUrlInterceptor: ChangeableBaseUrlInterceptor
) : OkHttpClientProvider {

    /**
     * Each call builds a separate client, with its own connection pool and dispatcher.
     */
    override fun get(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        return OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(baseUrlInterceptor)
        .addInterceptor(changeableBaseUrlInterceptor)
        .addInterceptor(AuthInterceptor(cache))
        .addInterceptor(UUIDInterceptor(cache.uuid, APP_VERSION))
        .addInterceptor(FilterLoggingInterceptor(logging))
        .addInterceptor(logging)
        .build()
    }

    companion object {
        /**
         * Sent as the app version by UUIDInterceptor, together with the device uuid from the
         * cache.
         */
        private const val APP_VERSION = "1.22.1"
    }
}
