/*
 * Gson model of a user with id and name. A missing zone_id leaves zoneId null.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("zone_id") val zoneId: Int?
)
