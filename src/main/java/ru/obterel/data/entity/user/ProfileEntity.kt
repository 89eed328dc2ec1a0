package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

/**
 * id and token are filled in from the login response after parsing.
 */
data class ProfileEntity(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") val name: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("patronymic") val patronymic: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("job_title") val jobTitle: String?,
    @SerializedName("store_name") val storeName: String?,
    @SerializedName("token") var token: String?
)
