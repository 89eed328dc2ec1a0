/*
 * Gson-keyed reply with the BaseResponse status fields and suggests, a list of SuggestEntity that
 * defaults to null rather than to an empty list.
 */
package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.orders.SuggestEntity
import ru.obterel.data.net.response.BaseResponse

data class SuggestResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("suggests") val suggests: List<SuggestEntity>? = null
) : BaseResponse
