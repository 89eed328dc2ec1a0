/*
 * OkHttp interceptor that stamps each request with the device uuid and app version given at
 * construction, plus a fixed App-Id.
 */
package ru.obterel.data.net.util

import okhttp3.Interceptor
import okhttp3.Response

class UUIDInterceptor(private val uuid: String, private val appVersion: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request already carrying one of these
        // headers ends up with it twice.
        val request = chain.request().newBuilder()
                .addHeader(UUID_HEADER, uuid)
                .addHeader(APP_ID_HEADER, APP_ID)
                .addHeader(APP_VERSION_HEADER, appVersion)
                .build()
        return chain.proceed(request)
    }

    companion object {
        private const val UUID_HEADER = "uuid"

        private const val APP_ID_HEADER = "App-Id"
        private const val APP_ID = "tsd"

        private const val APP_VERSION_HEADER = "App-Version"
    }
}
