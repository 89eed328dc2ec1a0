/*
 * Gson request body answering a task by its id, with optional inventory product values, a revoked
 * flag and a comment.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.inventory.InventoryProductEntity

data class TaskBody(
    @SerializedName("task_id") private val taskId: Int,
    @SerializedName("values") private val values: List<InventoryProductEntity>?,
    @SerializedName("revoked") private val revoked: Boolean?,
    @SerializedName("comment") private val comment: String?
)
