/*
 * Gson-keyed reply with the BaseResponse status fields and one WriteOffActEntity under the act
 * key, which defaults to null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.writeoff.WriteOffActEntity

data class WriteOffActResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("act") val act: WriteOffActEntity? = null
) : BaseResponse
