/*
 * Gson-mapped upload reply implementing BaseResponse; every field has a default, so keys absent
 * from the JSON leave false or null, and file_info and file_id arrive as separate optional fields.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

import ru.obterel.data.entity.FileEntity

class UploadFileResponse(
        @SerializedName("success") override val isSuccess: Boolean = false,
        @SerializedName("error") override val error: String? = null,
        @SerializedName("error_code") override val errorCode: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("file_info") val fileInfo: FileEntity? = null,
        @SerializedName("file_id") val fileId: Int? = null
) : BaseResponse {
}
