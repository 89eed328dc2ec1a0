/*
 * OkHttp interceptor that fails over across hosts: setHosts parses and stores them, and intercept
 * tries each in order, rewriting only scheme, host and port, until one call completes without an
 * IOException. With an empty list or every host throwing, the request goes to its own URL.
 */
package ru.obterel.data.net.util

import java.io.IOException

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ChangeableBaseUrlInterceptor : Interceptor {

    @Volatile
    private var baseUrls: List<HttpUrl> = emptyList()

    /**
     * Order matters: lists are equal only with the same size and an equal HttpUrl at each index.
     */
    private fun urlsEqual(baseUrls: List<HttpUrl>, baseUrls2: List<HttpUrl>): Boolean {
        if (baseUrls.size != baseUrls2.size) return false
        return baseUrls.withIndex().none { baseUrls2[it.index] != it.value }
    }

    fun setHosts(hosts: List<String>) {
        if (hosts.isEmpty()) {
            baseUrls = emptyList()
            return
        }
        val newList = mutableListOf<HttpUrl>()
        // Unparseable strings are dropped, so two hosts with one malformed leave a list of one.
        hosts.forEach {
            val url = it.toHttpUrlOrNull()
            url?.let { httpUrl ->
                newList.add(httpUrl)
            }
        }
        if (!urlsEqual(baseUrls, newList)) {
            baseUrls = newList
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The loop keeps the list it started with; setHosts replaces the list instead of changing
        // it.
        for (url in baseUrls) {
            try {
                val newUrl = chain.request().url.newBuilder()
                    .scheme(url.scheme)
                    .host(url.toUrl().toURI().host)
                    .port(url.port)
                    .build()
                val newRequest = chain.request().newBuilder().url(newUrl).build()
                // An error status still returns here; only an IOException moves on to the next
                // host.
                return chain.proceed(newRequest)
            } catch (e: IOException) {
                // try the next host
            }

        }
        return chain.proceed(chain.request())
    }
}
