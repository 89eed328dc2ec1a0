/*
 * Zone status reply that implements BaseResponse; the pause_status key is read into isPause, a
 * nullable Boolean.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class StatusZoneResponse (
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("pause_status")
    val isPause: Boolean?
) : BaseResponse
