/*
 * Reply to a product barcode check holding an optional CZProductDataEntity; it does not implement
 * BaseResponse, and status here is a Boolean.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName

data class CheckProductBarCodeResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("data")
    val productData: CZProductDataEntity?
)
