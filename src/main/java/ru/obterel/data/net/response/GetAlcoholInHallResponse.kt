/*
 * Wraps a list of RemainsEntity items, with its own success and error fields; it does not
 * implement BaseResponse, so it has no error code.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.hall.RemainsEntity

data class GetAlcoholInHallResponse (
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("data")
    val data: List<RemainsEntity>?
)
