/*
 * Rating reply that implements BaseResponse, adding a status string separate from isSuccess and an
 * optional RatingEntity read from the rating key.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.user.RatingEntity

data class GetRatingResponse (
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("rating")
    val rating: RatingEntity?
) : BaseResponse
