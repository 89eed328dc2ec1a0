package ru.obterel.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Contents of the version file (JSON).
 */
data class LatestVersionEntity(
    @SerializedName("latest_version") val latestVersion: String,
    @SerializedName("url") val url: String
)
