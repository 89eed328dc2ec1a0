/*
 * Carries only the BaseResponse outcome fields plus a status string, for calls whose reply has no
 * payload.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class SuccessResponse (
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?
) : BaseResponse
