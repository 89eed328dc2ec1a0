/*
 * Wraps an HttpLoggingInterceptor and sets its level per request, then passes the request on
 * unchanged; the wrapped interceptor must come later in the chain to log with that level.
 */
package ru.obterel.data.net.util

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class FilterLoggingInterceptor(private val loggingInterceptor: HttpLoggingInterceptor): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest: Request = chain.request()
        // Case-sensitive match on any header value, e.g. Content-Type: multipart/form-data drops
        // logging to HEADERS so the body is not logged.
        if (originRequest.headers.names() // ignore MULTIPART (body) from logging
                .any {
                    originRequest.headers
                            .values(it)
                            .any { v -> v.contains("multipart") }
                }) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }
        return chain.proceed(originRequest)
    }

}
