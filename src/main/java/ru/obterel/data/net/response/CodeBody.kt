/*
 * Gson body holding a single code string under the key code.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class CodeBody(
    @SerializedName("code") private val code: String
)
