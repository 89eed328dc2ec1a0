/*
 * Inventory product list reply that implements BaseResponse; Gson matches fields by their
 * serialized names, so the order of the constructor parameters does not matter.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.InventoryProductEntity

/**
 * A plain class rather than a data class, so it has no generated equals, copy or toString.
 */
class InventoryProductsResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("products")
    val products: List<InventoryProductEntity>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("success")
    override val isSuccess: Boolean
) : BaseResponse
