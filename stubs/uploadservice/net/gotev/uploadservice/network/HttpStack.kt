// Stand-in for net.gotev:uploadservice 4.x: see UploadServiceConfig.
package net.gotev.uploadservice.network

interface HttpStack {
    fun newRequest(uploadId: String, method: String, url: String): HttpRequest
}
