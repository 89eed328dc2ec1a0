/*
 * Gson-keyed reply with the BaseResponse status fields and a single WaybillEntity under the
 * waybill key, null when it is not set.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.WaybillEntity

data class WaybillResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("waybill") val waybill: WaybillEntity? = null
) : BaseResponse
