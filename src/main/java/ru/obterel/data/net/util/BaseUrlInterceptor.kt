/*
 * OkHttp interceptor that redirects requests to a base URL chosen at run time: setBaseUrl stores
 * the parsed URL, and intercept swaps in its scheme, host and port while keeping path and query.
 */
package ru.obterel.data.net.util

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class BaseUrlInterceptor : Interceptor {

    /**
     * Volatile so a URL set on one thread is seen by requests running on OkHttp's threads.
     */
    @Volatile
    private var baseUrl: HttpUrl? = null

    fun setBaseUrl(value: String?) {
        if (value == null || value.isEmpty()) {
            baseUrl = null
            return
        }
        // An unparseable value yields null, which, like an empty one, switches the override off.
        val newUrl = value.toHttpUrlOrNull()
        if (newUrl != baseUrl) {
            baseUrl = newUrl
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Copied to a local so a concurrent setBaseUrl can't change it mid-request.
        val url = baseUrl
        if (url != null) {
            val newUrl = request.url.newBuilder()
                    .scheme(url.scheme)
                    .host(url.toUrl().host)
                    .port(url.port)
                    .build()
            request = request.newBuilder().url(newUrl).build()
        }
        return chain.proceed(request)
    }
}
