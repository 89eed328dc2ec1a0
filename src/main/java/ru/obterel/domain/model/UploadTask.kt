/*
 * Tracks an upload job and its files. The attempt and processed counters and each file's upload
 * fields are vars, so they change in place.
 */
package ru.obterel.domain.model

data class UploadTask(
    val id: Int = 0,
    val scheduledId: Int,
    var currentUploadAttempt: Int,
    var processedCount: Int,
    val files: List<UploadFile>
) {

    data class UploadFile(
        val id: Int = 0,
        val name: String,
        var subscribedUploadID: String? = null,
        var uploadedId: Int? = null,
        var isCorrupted: Boolean = false
    )
}
