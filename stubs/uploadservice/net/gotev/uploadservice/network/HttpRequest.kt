// Stand-in for net.gotev:uploadservice 4.x: see UploadServiceConfig.
package net.gotev.uploadservice.network

import java.io.Closeable
import java.io.OutputStream

/** One HTTP call of an upload: headers, then the body written by the delegate, then the response. */
interface HttpRequest : Closeable {

    interface RequestBodyDelegate {
        fun onWriteRequestBody(bodyWriter: OutputStream)
    }

    fun setHeaders(requestHeaders: List<Pair<String, String>>): HttpRequest

    fun setTotalBodyBytes(totalBodyBytes: Long, isFixedLengthStreamingMode: Boolean): HttpRequest

    fun getResponse(delegate: RequestBodyDelegate): ServerResponse
}
