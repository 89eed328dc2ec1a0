/*
 * Supplies the OkHttpClient used for the app's network calls.
 */
package ru.obterel.data.net.okhttp

import okhttp3.OkHttpClient

interface OkHttpClientProvider {
    fun get(): OkHttpClient
}
