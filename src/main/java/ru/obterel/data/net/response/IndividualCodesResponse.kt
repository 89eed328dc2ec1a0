/*
 * Gson-keyed reply with the BaseResponse status fields and codes, a list of strings that defaults
 * to null rather than to an empty list.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class IndividualCodesResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("codes") val codes: List<String>? = null
) : BaseResponse
