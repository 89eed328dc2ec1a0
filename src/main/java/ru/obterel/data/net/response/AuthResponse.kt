/*
 * Models the authentication reply as read by Gson: the shared success and error fields plus a
 * session token, a user id, a profile and the task zones.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.user.ProfileEntity
import ru.obterel.data.entity.zone.ZoneEntity

/**
 * The code_mess key is read into flags, and zones is the only field declared non-nullable.
 */
data class AuthResponse (
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("code_mess")
    val flags: Int?,
    @SerializedName("user_profile")
    val profile: ProfileEntity?,
    @SerializedName("task_zones")
    val zones: List<ZoneEntity>

): BaseResponse
