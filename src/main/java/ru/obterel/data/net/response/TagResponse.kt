/*
 * Gson-keyed reply with the BaseResponse status fields, a TagEntity under tag and a raw string
 * under xml; both default to null.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.tag.TagEntity

data class TagResponse(
    @SerializedName("success") override val isSuccess: Boolean = false,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("tag") val tag: TagEntity? = null,
    @SerializedName("xml") val xml: String? = null
) : BaseResponse
