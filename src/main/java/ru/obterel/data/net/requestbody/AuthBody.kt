/*
 * Gson request body for logging in that sends the login, the password and a flag under
 * logout_other_device.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class AuthBody(
    @SerializedName("login")
    private val login: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("logout_other_device")
    private val logoutOtherDevice: Boolean
)
