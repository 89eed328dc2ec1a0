package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

/**
 * Metadata sent as the multipart part "info".
 */
data class UploadFileBody(
    @SerializedName("file_name") val fileName: String
)
