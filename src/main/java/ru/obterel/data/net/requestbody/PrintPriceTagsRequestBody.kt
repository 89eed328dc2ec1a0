/*
 * Gson request body for printing price tags that sends a nullable department id and a list of
 * product ids.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class PrintPriceTagsRequestBody(
    @SerializedName("department_id")
    private val departmentId: Int?,
    @SerializedName("product_ids")
    private val ids: List<Int>
)
