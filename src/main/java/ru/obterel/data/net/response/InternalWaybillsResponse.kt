/*
 * Gson-keyed reply with the BaseResponse status fields and waybills, a list of
 * InternalWaybillEntity read from the waybills key, null by default.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.InternalWaybillEntity

data class InternalWaybillsResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("waybills") val waybills: List<InternalWaybillEntity>? = null
) : BaseResponse
