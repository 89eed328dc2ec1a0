/*
 * Result of an Egais check, where status is filled from either the success or the status JSON key.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class CheckEgaisResponse(

    @SerializedName("success", alternate = ["status"])
    val status: Boolean?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("data")
    val dataEntity: EgaisDataEntity?

)
