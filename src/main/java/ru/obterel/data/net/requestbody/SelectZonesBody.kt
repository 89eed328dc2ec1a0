/*
 * Gson request body that sends the selected zone ids; the IntArray is written as a JSON number
 * array under zone_ids.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SelectZonesBody(
    @SerializedName("zone_ids")
    private val zoneIds: IntArray
)
