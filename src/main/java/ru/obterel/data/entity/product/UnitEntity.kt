/*
 * Unit of measure that Gson reads from the strings pt and kg.
 */
package ru.obterel.data.entity.product

import com.google.gson.annotations.SerializedName

enum class UnitEntity {
    @SerializedName("pt") PT,
    @SerializedName("kg") KG
}
