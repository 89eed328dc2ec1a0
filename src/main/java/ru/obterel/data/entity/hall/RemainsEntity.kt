/*
 * Gson-mapped stock remainder holding a nomenclature's id, its title and its amount as a float.
 */
package ru.obterel.data.entity.hall

import com.google.gson.annotations.SerializedName

data class RemainsEntity(
        @SerializedName("nomenclature_id") var nomenclatureId: Int,
        @SerializedName("nomenclature_title") var nomenclatureTitle: String,
        @SerializedName("amount") var amount: Float
)
