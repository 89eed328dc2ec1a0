/*
 * Single inventory reply that implements BaseResponse and carries an optional InventoryEntity.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.InventoryEntity

/**
 * Here error narrows the interface's String? to a non-null String, which Kotlin allows when
 * overriding a val.
 */
data class InventoryResponse (
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("error")
    override val error: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("inventory")
    val inventory: InventoryEntity?
) : BaseResponse
