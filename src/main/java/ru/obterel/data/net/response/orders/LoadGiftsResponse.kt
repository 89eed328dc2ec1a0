/*
 * Gson-keyed reply with the BaseResponse status fields and a list of PromoEventEntity read from
 * the gifts key, empty rather than null by default.
 */
package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.orders.PromoEventEntity
import ru.obterel.data.net.response.BaseResponse

data class LoadGiftsResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("gifts") val gifts: List<PromoEventEntity> = emptyList()
) : BaseResponse
