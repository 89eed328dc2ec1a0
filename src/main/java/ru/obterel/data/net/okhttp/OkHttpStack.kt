/*
 * Adapts the upload service's HttpStack to OkHttp. newRequest creates a one-shot request object
 * that collects headers, content type and body length. getResponse then builds an OkHttp request
 * whose body the upload service's delegate streams, runs it synchronously, and converts the reply
 * into a ServerResponse.
 */
package ru.obterel.data.net.okhttp

import net.gotev.uploadservice.network.HttpRequest
import net.gotev.uploadservice.network.HttpStack
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Upload requests go through the app's OkHttpClient, so its interceptors (hosts, token, headers)
 * apply to them as to every REST call.
 */
class OkHttpStack(private val client: OkHttpClient) : HttpStack {

    override fun newRequest(uploadId: String, method: String, url: String): HttpRequest =
        OkHttpStackRequest(client, method, url)

    private class OkHttpStackRequest(
        private val client: OkHttpClient,
        private val method: String,
        private val url: String
    ) : HttpRequest {

        private val headers = Headers.Builder()
        private var contentType: String? = null
        private var bodyLength = -1L

        // Content-Type is kept apart from other headers because OkHttp takes it from the
        // RequestBody's media type. All other headers are added, including duplicates.
        override fun setHeaders(requestHeaders: List<Pair<String, String>>): HttpRequest = apply {
            requestHeaders.forEach { (name, value) ->
                if (name.equals("Content-Type", ignoreCase = true)) contentType = value
                else headers.add(name, value)
            }
        }

        override fun setTotalBodyBytes(totalBodyBytes: Long, isFixedLengthStreamingMode: Boolean): HttpRequest = apply {
            // A length of -1 tells OkHttp the size is unknown, so the body is sent chunked. For
            // example, 2048 bytes in fixed-length mode yields a Content-Length of 2048.
            bodyLength = if (isFixedLengthStreamingMode) totalBodyBytes else -1L
        }

        override fun getResponse(delegate: HttpRequest.RequestBodyDelegate): ServerResponse {
            val body = object : RequestBody() {
                override fun contentType() = contentType?.toMediaTypeOrNull()

                override fun contentLength() = bodyLength

                override fun writeTo(sink: BufferedSink) {
                    // The delegate writes the request body straight into OkHttp's sink as the
                    // request is sent, rather than building it in advance.
                    delegate.onWriteRequestBody(sink.outputStream())
                }
            }
            val request = Request.Builder()
                .url(url)
                .headers(headers.build())
                .method(method, body)
                .build()
            // execute blocks the calling thread, and use closes the response once the body has
            // been read. A header repeated in the reply keeps only its last value in the map.
            client.newCall(request).execute().use { response ->
                val responseHeaders = LinkedHashMap<String, String>()
                response.headers.forEach { (name, value) -> responseHeaders[name] = value }
                // A missing body becomes an empty byte array, so ServerResponse always receives
                // bytes.
                return ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0), responseHeaders)
            }
        }

        // Nothing is left to release, because getResponse has already closed the response.
        override fun close() = Unit
    }
}
