/*
 * Storage status reply that implements BaseResponse and carries a nullable list of StorageEntity
 * from the storages key.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.StorageEntity

/**
 * A plain class, not a data class, so instances compare by identity and have no copy method.
 */
class InventoryStoragesStatusResponse (
    @SerializedName("error")
    override val error: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("storages")
    val storages: List<StorageEntity>?,
    @SerializedName("success")
    override val isSuccess: Boolean
) : BaseResponse
