/*
 * OkHttp interceptor that adds the AppCache token as the Authorization header, unless the token is
 * empty or the request already has a non-empty one; otherwise the request goes on unchanged.
 */
package ru.obterel.data.net.util

import okhttp3.Interceptor
import okhttp3.Response

import ru.obterel.data.cache.AppCache

class AuthInterceptor(private val cache: AppCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Read on every request, so a new cached token applies to the next call without rebuilding
        // the client.
        val authToken = cache.getAuthToken()
        if (!authToken.isEmpty()) {
            // an Authorization header set by the caller takes precedence
            val currentAuthToken = chain.request().header("Authorization")
            if (currentAuthToken.isNullOrEmpty()) {
                requestBuilder.addHeader("Authorization", authToken)
            }
        }
        return chain.proceed(requestBuilder.build())
    }

    companion object
}
