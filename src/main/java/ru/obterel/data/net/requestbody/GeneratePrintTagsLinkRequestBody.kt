/*
 * Gson request body that sends product ids, under product_ids, to generate a print-tags link.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class GeneratePrintTagsLinkRequestBody(
    @SerializedName("product_ids")
    private val productIds: List<Int>
)
