/*
 * Gson request body that names a write-off act by id and sends the products to add to it, under
 * the JSON keys act_id and products.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.writeoff.WriteOffProductEntity

data class AddProductToWriteOffActRequestBody(
    @SerializedName("act_id")
    private val actId: Int,
    @SerializedName("products")
    private val product: List<WriteOffProductEntity>
)
