/*
 * Gson-mapped reply to a take-out-to-hall request, with a success flag, optional error text, a
 * remains list, and JSON key "mark" read into currentRemain.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

import ru.obterel.data.entity.hall.RemainsEntity

data class TakeOutToHallEntityResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
    @SerializedName("data") val data: List<RemainsEntity>? = null,
    @SerializedName("mark") val currentRemain: RemainsEntity? = null
)
