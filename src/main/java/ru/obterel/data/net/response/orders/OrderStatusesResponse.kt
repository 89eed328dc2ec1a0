/*
 * Gson-mapped reply listing order statuses, which sit two levels deep under the JSON object
 * "order" and its array "info"; the nested OrderInfoEntity unwraps that array, while success,
 * error and error_code fulfil BaseResponse.
 */
package ru.obterel.data.net.response.orders

import com.google.gson.annotations.SerializedName

import ru.obterel.data.entity.orders.OrderStatusEntity
import ru.obterel.data.net.response.BaseResponse

data class OrderStatusesResponse(@SerializedName("success") override val isSuccess: Boolean = false,
                                 @SerializedName("error") override val error: String? = null,
                                 @SerializedName("status") val status: String? = null,
                                 @SerializedName("error_code") override val errorCode: String? = null,
                                 @SerializedName("order") val info: OrderInfoEntity? = null) : BaseResponse {
    /**
     * Gson fills statuses reflectively, so its non-null Kotlin type is not enforced when "info" is
     * missing from the JSON.
     */
    data class OrderInfoEntity(@SerializedName("info") val statuses: List<OrderStatusEntity>)
}
