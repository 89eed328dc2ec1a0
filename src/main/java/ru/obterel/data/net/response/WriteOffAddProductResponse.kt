/*
 * Gson-keyed reply with the BaseResponse status fields and products, a list of
 * WriteOffProductEntity that defaults to an empty list rather than null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.writeoff.WriteOffProductEntity

data class WriteOffAddProductResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("products") val products: List<WriteOffProductEntity> = emptyList()
) : BaseResponse
