/*
 * Response carrying one menu product. Every field has a default, so a missing key leaves success
 * false, the error fields null, and product null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.product.MenuProductEntity

data class GetMenuProductResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("product") val product: MenuProductEntity? = null
) : BaseResponse
