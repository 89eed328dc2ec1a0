// Stand-in for net.gotev:uploadservice 4.x: see UploadServiceConfig.
package net.gotev.uploadservice.protocols.multipart

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.HttpRequest
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver

/** A multipart/form-data upload of text parameters and files, sent with UploadServiceConfig.httpStack. */
class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {

    private var method = "POST"
    private var uploadId = UUID.randomUUID().toString()
    private val parameters = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()
    private val boundary = "-------UploadService" + System.nanoTime()

    fun setMethod(method: String) = apply { this.method = method.uppercase() }

    fun setUploadID(uploadID: String) = apply { uploadId = uploadID }

    fun addParameter(name: String, value: String) = apply { parameters.add(name to value) }

    /** Throws FileNotFoundException when the file can't be read, as the library does. */
    fun addFileToUpload(filePath: String, parameterName: String) = apply {
        val file = File(filePath)
        if (!file.isFile || !file.canRead()) throw FileNotFoundException("Could not open $filePath")
        files.add(parameterName to file)
    }

    /** Queues the upload on UploadServiceConfig.threadPool and returns its id. */
    fun startUpload(): String {
        val id = uploadId
        UploadServiceConfig.threadPool.execute { run(id) }
        return id
    }

    private fun run(id: String) {
        val policy = UploadServiceConfig.retryPolicy
        val config = UploadServiceConfig.notificationConfigFactory(context, id)
        // The progress notification is posted once and never updated, and onProgress is never
        // dispatched, unlike the library, which reports progress while bytes are written.
        notify(id, config.notificationChannelId, config.progress, done = false)
        var attempt = 0
        var waitSeconds = policy.initialWaitTimeSeconds
        var response: ServerResponse? = null
        var error: Throwable? = null
        while (true) {
            try {
                response = send(id)
                if (response.isSuccessful) break
                error = IllegalStateException("HTTP ${response.code}")
            } catch (e: Exception) {
                error = e
            }
            response = null
            if (attempt >= policy.defaultMaxRetries) break
            attempt++
            Thread.sleep(waitSeconds * 1000L)
            waitSeconds = minOf(waitSeconds * policy.multiplier, policy.maxWaitTimeSeconds)
        }
        // An upload can't be cancelled here, so the cancelled status is never shown.
        notify(id, config.notificationChannelId, if (response != null) config.success else config.error, done = true)
        GlobalRequestObserver.dispatch(UploadInfo(id, numberOfRetries = attempt), response, error)
    }

    private fun send(id: String): ServerResponse {
        val head = "--$boundary\r\nContent-Disposition: form-data; name=\""
        val parts = parameters.map { (name, value) -> "$head$name\"\r\n\r\n".toByteArray() to value.toByteArray() } +
            files.map { (name, file) ->
                "$head$name\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray() to file.readBytes()
            }
        val tail = "--$boundary--\r\n".toByteArray()
        val total = parts.sumOf { it.first.size + it.second.size + 2L } + tail.size
        return UploadServiceConfig.httpStack.newRequest(id, method, serverUrl).use { request ->
            request.setHeaders(listOf("Content-Type" to "multipart/form-data; boundary=$boundary"))
                .setTotalBodyBytes(total, true)
                .getResponse(object : HttpRequest.RequestBodyDelegate {
                    override fun onWriteRequestBody(bodyWriter: java.io.OutputStream) {
                        parts.forEach { (header, bytes) ->
                            bodyWriter.write(header)
                            bodyWriter.write(bytes)
                            bodyWriter.write("\r\n".toByteArray())
                        }
                        bodyWriter.write(tail)
                    }
                })
        }
    }

    /** A finished upload's notification is removed when its status says autoClear. */
    private fun notify(id: String, channelId: String, status: UploadNotificationStatusConfig, done: Boolean) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (done && status.autoClear) {
            manager.cancel(id.hashCode())
            return
        }
        manager.notify(id.hashCode(), NotificationCompat.Builder(context, channelId)
            .setSmallIcon(status.iconResourceID)
            .setContentTitle(status.title)
            .setContentText(status.message)
            .build())
    }
}
