/*
 * Gson model of a file reference: a numeric id and its url.
 */
package ru.obterel.data.entity

import com.google.gson.annotations.SerializedName

data class FileEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String
)
