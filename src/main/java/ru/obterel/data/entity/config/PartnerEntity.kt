/*
 * Gson-mapped partner record: a title and its list of API hosts.
 */
package ru.obterel.data.entity.config

import com.google.gson.annotations.SerializedName

data class PartnerEntity(
        @SerializedName("title") var title: String,
        @SerializedName("api_urls") var hosts: List<String>
)
