/*
 * Gson model of a write-off act with its id, date and written-off products.
 */
package ru.obterel.data.entity.writeoff

import com.google.gson.annotations.SerializedName
import java.util.Date

data class WriteOffActEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("date") val date: Date,
    @SerializedName("products") val products: List<WriteOffProductEntity>
)
