/*
 * Gson-keyed reply with the BaseResponse status fields, a nullable supply_requests list of
 * SupplyRequestEntity and the paging numbers.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.waybill.SupplyRequestEntity

data class SupplyRequestsResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("supply_requests") val supplyRequests: List<SupplyRequestEntity>? = null,
    @SerializedName("page") val page: Int = 1,
    @SerializedName("pages_count") val pagesCount: Int = 1
) : BaseResponse
