/*
 * Gson-mapped reply holding the partner list, with an optional success flag, status and error
 * text.
 */
package ru.obterel.data.entity.config

import com.google.gson.annotations.SerializedName

data class PartnersResponse(
        @SerializedName("success") var success: Boolean?,
        @SerializedName("status") var status: String?,
        @SerializedName("error") var error: String?,
        @SerializedName("partners") var partners: List<PartnerEntity>
)
