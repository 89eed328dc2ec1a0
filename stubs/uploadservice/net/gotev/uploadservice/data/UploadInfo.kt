// Stand-in for net.gotev:uploadservice 4.x: see UploadServiceConfig.
package net.gotev.uploadservice.data

data class UploadInfo(
    val uploadId: String,
    val uploadedBytes: Long = 0,
    val totalBytes: Long = 0,
    val numberOfRetries: Int = 0
)
