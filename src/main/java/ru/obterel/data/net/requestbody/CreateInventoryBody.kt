/*
 * Gson request body with a department id and a create flag for an inventory call.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class CreateInventoryBody(
    @SerializedName("department_id") private val departmentId: Int,
    @SerializedName("create") private val create: Boolean
)
