/*
 * Task list reply that implements BaseResponse, adding a status string separate from isSuccess and
 * a nullable list of UserTaskEntity read from the tasks key.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.user.UserTaskEntity

data class GetTasksResponse (
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("tasks")
    val tasks: List<UserTaskEntity>?
) : BaseResponse
